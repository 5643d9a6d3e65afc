package com.cocos.game;

import android.util.Log;

import androidx.annotation.NonNull;

import analytics.AdAnalytics;

import com.cocos.lib.JsbBridge;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Sends getReward to the script and sets lastIsRewarded for AppOpenManager. Logs the impression
 * with the placement held by the showing runnable.
 */
class RewardEarnedListener implements OnUserEarnedRewardListener {
    final ShowRewardedRunnable showRunnable;

    RewardEarnedListener(ShowRewardedRunnable runnable) {
        showRunnable = runnable;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.d(AdsManager.TAG, "The user earned the reward.");
        JsbBridge.sendToScript("getReward", "");
        AppOpenManager.Instance.lastIsRewarded = true;

        AdAnalytics.trackImpression(2, showRunnable.placement, showRunnable.adsManager.rewardedAdsId);
        AdAnalytics.logEvent("ads_impression", "type=rewarded;placement="+ showRunnable.placement +";");
        AdAnalytics.logEvent("rewarded", "placement="+ showRunnable.placement +";");
    }
}
