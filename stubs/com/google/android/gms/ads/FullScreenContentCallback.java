package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: what happens to a full-screen ad on screen. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
