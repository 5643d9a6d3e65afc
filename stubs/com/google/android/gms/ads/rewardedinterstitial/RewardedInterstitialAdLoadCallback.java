package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for Google Mobile Ads: onAdLoaded takes an Object, as the game's callback overrides it. */
public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<Object> {
}
