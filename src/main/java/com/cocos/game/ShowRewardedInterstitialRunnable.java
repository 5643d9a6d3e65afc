package com.cocos.game;

import android.app.Activity;

/**
 * Runs on the UI thread and is posted only when mRewardedInterstitialAd was non-null at call time.
 */
class ShowRewardedInterstitialRunnable implements Runnable {
    final AdsManager adsManager;
    final String placement;

    ShowRewardedInterstitialRunnable(AdsManager adsManager, String placement) {
        this.adsManager = adsManager;
        this.placement = placement;
    }

    @Override
    public void run() {
        Activity activityContext = adsManager.activity;

        RewardedInterstitialEarnedListener rewardEarnedListener = new RewardedInterstitialEarnedListener(this);
        adsManager.mRewardedInterstitialAd.show(activityContext, rewardEarnedListener);
    }
}
