/*
 * Shows one screen whose three buttons each send a different request to the shared ChggManager
 * instance. The activity passes itself as the listener for every request. Every event the ads
 * report back is appended to the status text, so the line grows into a running log of what
 * happened.
 */
package com.valmerex.omfrvo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.valmerex.jakqswpsd.zxtp;

/**
 * The launcher screen: three buttons that ask the manager for a banner, an interstitial and a
 * reward video, and a status line with what the ads report.
 */
public class MainActivity extends Activity implements zxtp {
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        status = findViewById(R.id.status);
        final ChggManager manager = ChggManager.getInstance();
        // This runs before the click handlers are set, so the manager already has this Activity
        // when any button can fire.
        manager.activityInit(this);
        findViewById(R.id.banner).setOnClickListener(v -> manager.nixlcqxxf(this));
        findViewById(R.id.interstitial).setOnClickListener(v -> manager.mmophycei(this));
        findViewById(R.id.reward_video).setOnClickListener(v -> manager.jfddozzfyi(this));
    }

    /**
     * Appends rather than replaces, so events stay in the order they arrived, each followed by ";
     * ". For example, a watched video leaves "shown; award; closed, watched; ".
     */
    private void hear(String what) {
        status.append(what + "; ");
    }

    @Override
    public void onGgShow() {
        hear("shown");
    }

    @Override
    public void onClick() {
        hear("clicked");
    }

    @Override
    public void onClose(boolean watched) {
        hear(watched ? "closed, watched" : "closed, not watched");
    }

    @Override
    public void onCompleteAward() {
        hear("award");
    }

    @Override
    public void onFailed(String message) {
        hear("failed: " + message);
    }
}
