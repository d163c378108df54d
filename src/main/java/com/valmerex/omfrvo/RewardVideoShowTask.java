/*
 * Shows the loaded rewarded video in the manager's activity with a new RewardVideoListener, or,
 * when none is loaded, shows a short toast and starts a preload so a later call can succeed.
 */
package com.valmerex.omfrvo;

import android.app.Activity;
import android.widget.Toast;

class RewardVideoShowTask implements Runnable {

   final ChggManager manager ;

    RewardVideoShowTask(ChggManager ma) {
        super();
        manager = ma;
    }

    @Override
    public void run() {
        System.out.println("==rewardVideo===");

        // No delay or cooldown applies here, unlike the full-screen path, so each call with a
        // loaded ad shows it at once.
        if(manager.mttRewardVideoAd!=null){
            manager.mttRewardVideoAd.setRewardAdInteractionListener(new RewardVideoListener(this));
            manager.mttRewardVideoAd.showRewardVideoAd((Activity) manager.context);
        } else{
            manager.TToastshow(manager.context,"视频没加载完成");
            Toast.makeText(manager.context,"视频尚未加载完成，请稍后再试",Toast.LENGTH_SHORT).show();
            manager.preloadRewardvideo();

        }
    }
}
