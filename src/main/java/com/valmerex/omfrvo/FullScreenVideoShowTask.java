/*
 * Decides on the UI thread whether a full-screen video can be shown. With an ad loaded it enforces
 * a 30 second gap through the manager's fstime and schedules DelayedFullScreenShow two seconds
 * later; with none it tells the user and starts a new preload.
 */
package com.valmerex.omfrvo;

import android.os.Handler;
import android.widget.Toast;

class FullScreenVideoShowTask implements Runnable {

    final ChggManager manager;

   /*
    preloadSping,show the video ad
    */

    FullScreenVideoShowTask(ChggManager ma) {
        super();
        manager = ma;
    }

    @Override
    public void run() {
        System.out.println("fullScreenVideo");
        System.out.println(ChggManager.VIDEO_POS_ID);
        if(manager.mttFullVideoAd!=null){
            // A call 20000 ms after the last show returns here silently, with no listener
            // callback.
            if(System.currentTimeMillis()-manager.fstime<30*1000) return;
            manager.fstime=System.currentTimeMillis();
            new Handler().postDelayed(new DelayedFullScreenShow(this),2000);
        } else{
            manager.TToastshow(manager.context,"视频没加载完成");
            Toast.makeText(manager.context,"视频尚未加载完成，请稍后再试",Toast.LENGTH_SHORT).show();
            manager.preloadSping();
        }

    }
}
