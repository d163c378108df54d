/*
 * Runs after FullScreenVideoShowTask's two-second delay, attaching a new FullScreenVideoListener
 * to the manager's current full-screen ad and showing it in the manager's activity.
 */
package com.valmerex.omfrvo;

import android.app.Activity;

class DelayedFullScreenShow implements Runnable {


  final   FullScreenVideoShowTask  task;
    DelayedFullScreenShow(FullScreenVideoShowTask _task) {
        super();
        task = _task;
    }
    @Override
    public void run() {
        task.manager.mttFullVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoListener(this));
        task.manager.mttFullVideoAd.showFullScreenVideoAd((Activity) task.manager.context);
    }

}
