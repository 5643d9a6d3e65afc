package com.cocos.game;

import analytics.AdAnalytics;

import com.cocos.lib.JsbBridge;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * On reward, sends getRewardInterstitial to the script and logs the impression with the runnable's
 * placement. The impression is logged only when a reward is earned.
 */
class RewardedInterstitialEarnedListener implements OnUserEarnedRewardListener {
    final ShowRewardedInterstitialRunnable showRunnable;

    RewardedInterstitialEarnedListener(ShowRewardedInterstitialRunnable r) {
        showRunnable = r;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        JsbBridge.sendToScript("getRewardInterstitial", "");

        AdAnalytics.trackFormatImpression("RewardedInterstitial", showRunnable.placement, showRunnable.adsManager.rewardedInterstitialAdsId);
        AdAnalytics.logEvent("ads_impression", "type=rewarded_interstitial;placement="+ showRunnable.placement +";");
        AdAnalytics.logEvent("rewarded_interstitial", "placement="+ showRunnable.placement +";");
    }
}
