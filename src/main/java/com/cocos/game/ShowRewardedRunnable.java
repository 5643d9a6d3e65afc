package com.cocos.game;

import android.app.Activity;
import android.util.Log;

import com.cocos.lib.JsbBridge;

/**
 * Runs on the UI thread. With no ad ready, it reports noRewarded and starts a new load so a later
 * call can succeed.
 */
class ShowRewardedRunnable implements Runnable {
    final AdsManager adsManager;
    final String placement;

    ShowRewardedRunnable(AdsManager adsManager, String placement) {
        this.adsManager = adsManager;
        this.placement = placement;
    }

    @Override
    public void run() {
        if (adsManager.mRewardedAd != null) {
            Activity activityContext = adsManager.activity;

            RewardEarnedListener rewardEarnedListener = new RewardEarnedListener(this);
            adsManager.mRewardedAd.show(activityContext, rewardEarnedListener);
        } else {
            Log.d(AdsManager.TAG, "The rewarded ad wasn't ready yet.");
            JsbBridge.sendToScript("noRewarded", "");
            adsManager.loadRewardedAds();
        }
    }
}
