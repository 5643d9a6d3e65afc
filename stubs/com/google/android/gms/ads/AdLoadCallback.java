package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Stand-in for Google Mobile Ads: the answer to a full-screen ad's load. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(@NonNull AdT ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
