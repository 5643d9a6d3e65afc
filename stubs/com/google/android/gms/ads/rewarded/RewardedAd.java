package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Stand-in for Google Mobile Ads: a rewarded ad (see FullScreenAd). */
public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        answer(adUnitId, loadCallback, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        present(rewardListener);
    }
}
