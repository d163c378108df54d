/*
 * Forwards full-screen video events to the manager's rewardListener, reaching it through the
 * DelayedFullScreenShow and FullScreenVideoShowTask chain, and records completion in the manager's
 * videofinsih so the close event can report it.
 */
package com.valmerex.omfrvo;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class FullScreenVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    final DelayedFullScreenShow show;


    FullScreenVideoListener(DelayedFullScreenShow _show) {
        super();
        show = _show;
    }

    @Override
           public void onAdShow() {
                if(show.task.manager.rewardListener!=null)
                    show.task.manager.rewardListener.onGgShow();
               // Reset at show so the later onClose reflects only this video.
               show.task.manager.videofinsih=false;
                show.task.manager.TToastshow(show.task.manager.context,"FullVideoAd show");
            }

    @Override
            public void onAdVideoBarClick() {
                if(show.task.manager.rewardListener!=null)
                    show.task.manager.rewardListener.onClick();
                show.task.manager.TToastshow(show.task.manager.context,"FullVideoAd bar click");
            }

    @Override
            public void onAdClose() {
                // Passes true only if onVideoComplete fired before the close; the next full-screen
                // video is preloaded straight after, so mttFullVideoAd stays null until that load
                // returns.
                if(show.task.manager.rewardListener!=null)
                    show.task.manager.rewardListener.onClose(show.task.manager.videofinsih);
                show.task.manager.  TToastshow(show.task.manager.context,"FullVideoAd close");
        show.task.manager.preloadSping();
            }

    @Override
            public void onVideoComplete() {
                // The reward callback fires on completion itself, before the close; a skipped
                // video triggers no listener call.
                if(show.task.manager.rewardListener!=null)
                    show.task.manager.rewardListener.onCompleteAward();
              show.task.manager.  videofinsih=true;
                show.task.manager.TToastshow(show.task.manager.context,"FullVideoAd complete");
            }

    @Override
            public void onSkippedVideo() {
                show.task.manager.TToastshow(show.task.manager.context,"FullVideoAd skipped");
            }
        }
