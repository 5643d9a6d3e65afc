package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads: the reward a rewarded ad pays out. */
public class RewardItem {
}
