/*
 * Forwards rewarded video events to the manager's rewardListener, tracks completion in the
 * manager's videofinsih for the close report, and restarts the rewarded preload after every close.
 */
package com.valmerex.omfrvo;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {

    final RewardVideoShowTask task;
    RewardVideoListener(RewardVideoShowTask _task) {
        super();
        task = _task;
    }

    @Override
    public void onAdShow() {
        if(task.manager.rewardListener!=null)
            task.manager.rewardListener.onGgShow();
        // Reset at show so onClose reflects only this video.
        task.manager.videofinsih=false;
        task.manager.TToastshow(task.manager.context,"onAdShow show");
    }

    @Override
    public void onAdVideoBarClick() {
        if(task.manager.rewardListener!=null)
            task.manager.rewardListener.onClick();
        task.manager.TToastshow(task.manager.context,"onAdVideoBarClick bar click");
    }

    @Override
    public void onAdClose() {
        // Carries whether onVideoComplete fired before the close; preloadRewardvideo then clears
        // mttRewardVideoAd and loads the next ad.
        if(task.manager.rewardListener!=null)
            task.manager.rewardListener.onClose(task.manager.videofinsih);
        task.manager.  TToastshow(task.manager.context,"onAdClose close");
        task.manager.preloadRewardvideo();
    }

    @Override
    public void onVideoComplete() {
       task.manager.videofinsih=true;
        task.manager.TToastshow(task.manager.context,"onVideoComplete complete");
    }

    @Override
    public void onVideoError() {
        if(task.manager.rewardListener!=null)
            task.manager.  rewardListener.onFailed("==onVideoError==");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify,int rewardAmount, String rewardName,int errorCode, String errorMsg) {
        // The reward follows the SDK's reward verification flag, not video completion; amount,
        // name and error fields are ignored.
        if(rewardVerify&&task.manager.rewardListener!=null)
                    task.manager.rewardListener.onCompleteAward();
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

    }

    @Override
    public void onSkippedVideo() {
        task.manager.TToastshow(task.manager.context,"onSkippedVideo skipped");
        // A skip reports a close without completion to the listener, whatever videofinsih holds.
        if(task.manager.rewardListener!=null)
            task.manager.  rewardListener.onClose(false);
    }
}
