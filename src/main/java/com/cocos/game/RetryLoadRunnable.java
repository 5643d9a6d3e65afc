package com.cocos.game;

/**
 * Requests a rewarded interstitial again after a failed load.
 */
class RetryLoadRunnable implements Runnable {
    final RewardedInterstitialLoadCallback callback;

    RetryLoadRunnable(RewardedInterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.adsManager.loadRewardedInterstitialAds();
    }
}
