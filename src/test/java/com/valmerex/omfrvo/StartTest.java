/*
 * Checks that launching the app wires up the ad manager. The running Application must be
 * AdApplication. After one MainActivity start, the manager must hold the IDs and numeric settings
 * read at start, the SDK must report a successful init, and both video ads must already be loaded.
 */
package com.valmerex.omfrvo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appAndActivityStartTheManager() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AdApplication);
        Robolectric.buildActivity(MainActivity.class).setup();
        ChggManager manager = ChggManager.getInstance();
        // These expected values come from the app's manifest meta-data and strings, so changing
        // those resources changes this test.
        assertEquals("5100001", ChggManager.APPID);
        assertEquals("951000011", ChggManager.InsertADID);
        assertEquals("951000012", ChggManager.BannerID);
        assertEquals("951000013", ChggManager.VIDEO_POS_ID);
        assertEquals(1, manager.BannerAD_Y);
        assertEquals(10, manager.cpingzt);
        assertEquals(30, manager.hengfjg);
        assertEquals(30, manager.qsanshimiaobutancp);
        assertEquals(2, manager.video_type);
        assertEquals(2, ChggTakeValueDeal.getInstance().getGGType());
        // The stub init succeeds only for a non-empty app id, so this holds only if APPID reached
        // TTAdSdk.init.
        assertTrue(TTAdSdk.isInitSuccess());
        // video_type 2 preloads both videos
        assertNotNull(manager.mttFullVideoAd);
        assertNotNull(manager.mttRewardVideoAd);
    }
}
