/*
 * Reacts to the end of one shown rewarded interstitial. It reloads through the AdsManager reached
 * via its load callback, then tells the game script whether the ad closed or never showed.
 */
package com.cocos.game;

import android.util.Log;

import com.cocos.lib.JsbBridge;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callbacks of one rewarded interstitial. A shown ad cannot be shown again, so both a
 * dismiss and a failure to show load the next one.
 */
class RewardedInterstitialContentCallback extends FullScreenContentCallback {
    /**
     * Used only to reach adsManager for the reload.
     */
    final RewardedInterstitialLoadCallback loadCallback;

    RewardedInterstitialContentCallback(RewardedInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("REWARDED_INTERSTITIAL", "The ad was dismissed.");
        // On a dismiss the reload starts before the close message; on a failure the script hears
        // first.
        loadCallback.adsManager.loadRewardedInterstitialAds();
        JsbBridge.sendToScript("closeRewardedInterstitial", "");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("REWARDED_INTERSTITIAL", "The ad failed to show.");
        JsbBridge.sendToScript("noRewardedInterstitial", "");
        loadCallback.adsManager.loadRewardedInterstitialAds();
    }
}
