package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: events of a banner or a native ad load. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
