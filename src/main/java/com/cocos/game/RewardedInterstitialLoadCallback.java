package com.cocos.game;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * A failure schedules a retry 60,000 ms (one minute) later on the manager's handler, and this
 * repeats until a load succeeds. A success stores the ad and attaches its content callbacks.
 */
class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    final AdsManager adsManager;

    RewardedInterstitialLoadCallback(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        System.out.println("PRINT onAdFailedToLoad "+loadAdError.getMessage());
        // Retry loading after one minute.
        adsManager.handler.postDelayed(new RetryLoadRunnable(this), 60000);
    }

    @Override
    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
        super.onAdLoaded(ad);

        this.adsManager.mRewardedInterstitialAd = ad;
        ad.setFullScreenContentCallback(new RewardedInterstitialContentCallback(this));
    }
}
