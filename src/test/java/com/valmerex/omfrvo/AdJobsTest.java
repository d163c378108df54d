/*
 * Drives each ad request through real button clicks on a Robolectric MainActivity. It checks what
 * the manager and the stub SDK classes leave behind: the banner container, the gate timestamps,
 * dialogs that play the videos, Toasts and the status line. Time moves in two ways: later() ages
 * the manager's wall-clock stamps, while idle() advances the main Looper for posted delays. Tests
 * set manager fields, static IDs and the shared ChggTakeValueDeal singleton directly to reach each
 * branch. The IDs expected here, such as 951000011, are the ones StartTest shows the app reads at
 * start.
 */
package com.valmerex.omfrvo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Each ad job from the app's start (manifest, strings, MainActivity) through the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private MainActivity activity;
    private ChggManager manager;
    /**
     * Held as a field so each test flips switches on the same singleton that the manager's gates
     * consult.
     */
    private final ChggTakeValueDeal deal = ChggTakeValueDeal.getInstance();

    @Before
    public void start() {
        // setup() runs onCreate, so activityInit has already run and the buttons are wired before
        // each test body.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        manager = ChggManager.getInstance();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Runs only posted main-thread work, such as the 300 ms and 2 s delays; it leaves
     * System.currentTimeMillis untouched.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The manager times its gates with System.currentTimeMillis: move its timestamps back. */
    private void later(long millis) {
        // Subtracting makes each stamp look older by millis. For example, later(30_000) makes a
        // banner placed just now look as if it was placed 30 s ago, which clears the 30 s hengfjg
        // interval.
        manager.hengfuobj -= millis;
        manager.cpjgtime -= millis;
        manager.qsanshimiaobutancp_start -= millis;
        manager.fstime -= millis;
    }

    private String status() {
        return ((TextView) activity.findViewById(R.id.status)).getText().toString();
    }

    private AlertDialog shownVideo() {
        // Gives null both when no dialog was ever built and when the last one is closed, so
        // assertNull means no video is on screen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void closeVideo() {
        shownVideo().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dismiss listener that reports completion and close is delivered through a posted
        // message, so idle(0) is needed before status is read.
        idle(0);
    }

    private int gravity(FrameLayout container) {
        return ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity;
    }

    @Test
    public void bannerIsPlacedByBannerAdYOncePerIntervalAndSkippedByZksp() {
        click(R.id.banner);
        FrameLayout first = manager.fl;
        // BannerAD_Y starts at 1 (see StartTest), which puts the container at the bottom.
        assertEquals(Gravity.BOTTOM, gravity(first));
        // Child 0 of the rendered ad is the stub's label and child 1 is its close mark.
        TextView label = (TextView) ((ViewGroup) first.getChildAt(0)).getChildAt(0);
        assertEquals("Ad 951000012", label.getText().toString());

        click(R.id.banner); // within hengfjg (30 s)
        assertSame(first, manager.fl);

        // After aging past the interval, BannerAD_Y 0 replaces the container: the old one is
        // detached and the new one uses gravity TOP.
        later(30_000);
        manager.BannerAD_Y = 0;
        click(R.id.banner);
        assertNull(first.getParent());
        assertEquals(Gravity.TOP, gravity(manager.fl));

        later(30_000);
        // In landscape (2) the banner is 3/5 of the screen width, with a 1/5 left margin that
        // centres it. For example, a 1000 px width gives 600 px wide at margin 200.
        manager.screenOrientation = 2;
        click(R.id.banner);
        FrameLayout.LayoutParams landscape = (FrameLayout.LayoutParams) manager.fl.getLayoutParams();
        assertEquals(manager.screenWidth * 3 / 5, landscape.width);
        assertEquals(manager.screenWidth / 5, landscape.leftMargin);

        later(30_000);
        FrameLayout last = manager.fl;
        // Even with the interval passed, zksp 1 skips the request, so the last container stays in
        // place.
        deal.zksp = 1;
        click(R.id.banner);
        assertSame(last, manager.fl);
    }

    @Test
    public void bannerLoadErrorIsToldAsAToastWhenGDOpenIs1() {
        // An empty code id makes the stub call onError with 40001 at once. GDOpen 1 turns that
        // message into a Toast, and no ad view is added.
        ChggManager.BannerID = "";
        deal.GDOpen = 1;
        click(R.id.banner);
        assertEquals("load error : 40001, code id is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(0, manager.fl.getChildCount());
    }

    @Test
    public void bannerDislikeRemovesTheBanner() {
        click(R.id.banner);
        ViewGroup ad = (ViewGroup) manager.fl.getChildAt(0);
        // Clicking the close mark goes through the manager's dislike handling, which must leave
        // the container empty.
        ad.getChildAt(1).performClick(); // the close mark
        assertEquals(0, manager.fl.getChildCount());
    }

    @Test
    public void interstitialGatesByGGTypeAndCpingzt() {
        deal.GGType = 1;
        // cpjgtime stays 0 because this click falls in the first 30 s after activityInit. Once
        // that window is aged away, the next click is accepted and stamped.
        click(R.id.interstitial); // within cpsanshi (30 s) after activityInit
        assertEquals(0, manager.cpjgtime);
        later(30_000);
        click(R.id.interstitial);
        long accepted = manager.cpjgtime;
        assertTrue(accepted > 0);
        later(59_000);
        click(R.id.interstitial); // GGType 1: 60 s
        // Equal to the aged stamp means the click was refused: the stamp moved back 59 s but was
        // not renewed.
        assertEquals(accepted - 59_000, manager.cpjgtime);

        deal.GGType = 2;
        later(1_000);
        click(R.id.interstitial);
        accepted = manager.cpjgtime;
        later(29_000);
        click(R.id.interstitial); // GGType 2: 30 s
        assertEquals(accepted - 29_000, manager.cpjgtime);

        deal.GGType = 3;
        later(1_000);
        click(R.id.interstitial);
        accepted = manager.cpjgtime;
        later(5_000);
        click(R.id.interstitial); // GGType 3 (1 s) lets it pass, cpingzt (10 s) does not
        assertEquals(accepted - 5_000, manager.cpjgtime);
        // With cpingzt at 0 only the 1 s GGType gate remains. The next click re-stamps cpjgtime,
        // and the repeat right after it must leave that stamp unchanged.
        manager.cpingzt = 0;
        click(R.id.interstitial);
        accepted = manager.cpjgtime;
        click(R.id.interstitial); // GGType 3: 1 s
        assertEquals(accepted, manager.cpjgtime);
    }

    @Test
    public void interstitialWithVideoType2ShowsThePreloadedFullScreenAd() {
        // video_type is 2 at start, so the interstitial shows the full-screen ad that was
        // preloaded at start. It appears only after a 2 s posted delay, which is why it is still
        // null before idle(2_000).
        click(R.id.interstitial);
        assertNull(shownVideo());
        idle(2_000);
        assertEquals("Full-screen video ad 951000011", shadowOf(shownVideo()).getMessage().toString());
        closeVideo();
        // The stub reports completion before close, and on this path the manager turns that into
        // an award and a watched close.
        assertEquals("shown; award; closed, watched; ", status());
    }

    @Test
    public void interstitialLoadsInsertAdAndShowsIt300msAfterCachingUnlessZksp() {
        // video_type 0 makes the interstitial load the InsertADID ad on each request, and zksp 1
        // keeps it from showing at all.
        manager.video_type = 0;
        deal.zksp = 1;
        click(R.id.interstitial);
        idle(2_000);
        assertNull(shownVideo());

        deal.zksp = 0;
        later(30_000);
        TTFullScreenVideoAd preloaded = manager.mttFullVideoAd;
        click(R.id.interstitial);
        // A different object proves a fresh load per request. The show is posted 300 ms after
        // caching: absent at 299 ms, present at 300 ms.
        assertNotSame(preloaded, manager.mttFullVideoAd);
        idle(299);
        assertNull(shownVideo());
        idle(1);
        assertEquals("Full-screen video ad 951000011", shadowOf(shownVideo()).getMessage().toString());
        closeVideo();
        // On this path the manager reports no award and an unwatched close, although the same stub
        // ad reports completion.
        assertEquals("shown; closed, not watched; ", status());

        later(30_000);
        // Aging 30 s clears the interstitial gates. The empty id then fails the load at once, and
        // the code and message reach onFailed.
        ChggManager.InsertADID = "";
        click(R.id.interstitial);
        assertEquals("shown; closed, not watched; failed: code id is empty code:40001; ", status());
    }

    @Test
    public void rewardVideoShowsAwardsClosesAndPreloadsTheNext() {
        // Kept to prove that a new reward ad is loaded after the close.
        TTRewardVideoAd preloaded = manager.mttRewardVideoAd;
        click(R.id.reward_video);
        // The reward video shows at once, with no posted delay, unlike the full-screen path.
        assertEquals("shown; ", status());
        closeVideo();
        assertEquals("shown; award; closed, watched; ", status());
        assertNotSame(preloaded, manager.mttRewardVideoAd);
        assertNotNull(manager.mttRewardVideoAd);
    }

    @Test
    public void rewardVideoNotLoadedTellsTheUserAndLoadsOrReportsTheLoadError() {
        // With no loaded ad the request shows the Toast and starts a load. The stub loads
        // synchronously, so the ad exists by the next assertion.
        manager.mttRewardVideoAd = null;
        click(R.id.reward_video);
        assertNull(shownVideo());
        assertEquals("视频尚未加载完成，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNotNull(manager.mttRewardVideoAd);

        manager.mttRewardVideoAd = null;
        // With an empty id, the load that the request starts fails and reaches the listener as
        // onFailed.
        ChggManager.VIDEO_POS_ID = "";
        click(R.id.reward_video);
        assertEquals("failed: code id is empty code:40001; ", status());
    }

    @Test
    public void fullScreenVideoShowsTwoSecondsLaterAtMostOncePer30s() {
        // video_type 0 sends the reward button to the full-screen ad, shown 2 s after the click:
        // absent at 1999 ms, present at 2000 ms.
        manager.video_type = 0;
        TTFullScreenVideoAd preloaded = manager.mttFullVideoAd;
        click(R.id.reward_video);
        idle(1_999);
        assertNull(shownVideo());
        idle(1);
        assertEquals("shown; ", status());
        closeVideo();
        assertEquals("shown; award; closed, watched; ", status());
        assertNotSame(preloaded, manager.mttFullVideoAd);
        assertNotNull(manager.mttFullVideoAd);

        click(R.id.reward_video); // within 30 s of the last show
        idle(2_000);
        assertNull(shownVideo());

        // With no full-screen ad the user gets the Toast. isSpingReady then turning true shows the
        // request also loaded one.
        manager.mttFullVideoAd = null;
        click(R.id.reward_video);
        assertEquals("视频尚未加载完成，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(manager.isSpingReady());
    }

    @Test
    public void preloadSpingLoadsInsertAdForVideoType2AndVideoPosIdOtherwise() {
        // preloadSping loads by InsertADID while video_type is 2, so the empty id leaves nothing
        // ready. With video_type 0 it uses VIDEO_POS_ID, which is still set.
        ChggManager.InsertADID = "";
        manager.preloadSping();
        assertFalse(manager.isSpingReady());
        manager.video_type = 0;
        manager.preloadSping();
        assertTrue(manager.isSpingReady());
    }

    @Test
    public void messagesAreToastsWhenIstestOrGDOpenElseLogLines() {
        // Neither istest nor GDOpen is set here, so ToastShow logs the message instead of showing
        // a Toast.
        manager.ToastShow(activity, "logged");
        assertNull(ShadowToast.getLatestToast());
        manager.istest = true;
        manager.ToastShow(activity, "test mode");
        assertEquals("test mode", ShadowToast.getTextOfLatestToast());
        manager.istest = false;
        deal.GDOpen = 1;
        manager.TToastshow(activity, "GDOpen");
        assertEquals("GDOpen", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appNameIsTheLabelAndNullWithoutContext() {
        // Omfrvo is the app's label. A null context gives null instead of throwing.
        assertEquals("Omfrvo", ChggManager.getAppName(activity));
        assertNull(ChggManager.getAppName(null));
    }
}
