package com.valmerex.jakqswpsd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * The app's ad interface: its start, the Activity's life cycle, and the banner (nixlcqxxf),
 * interstitial (mmophycei) and video (jfddozzfyi) requests.
 */
public interface MchGGinterface {
    /**
     * Called once from the Application's onCreate, before any Activity calls activityInit.
     */
    void appInit(Application context);

    void activityInit(Activity context);

    void onDestroy();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onNewIntentInvoked(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void nixlcqxxf(zxtp listener);

    void mmophycei(zxtp listener);

    void jfddozzfyi(zxtp listener);

    /**
     * Loads the next video ahead of time; isSpingReady tells whether one is loaded.
     */
    void preloadSping();

    boolean isSpingReady();
}
