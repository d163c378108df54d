package com.valmerex.omfrvo;

import android.app.Application;

/**
 * The app's start: builds the ad manager, reads its IDs and switches, and starts the ad SDK.
 */
public class AdApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ChggManager manager = new ChggManager();
        // Reads the IDs and switches from the manifest before initsdk starts the SDK with them.
        manager.appInit(this);
        manager.initsdk();
    }
}
