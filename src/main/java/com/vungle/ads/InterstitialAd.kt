/*
 * An interstitial ad type that hands the shared base a new internal ad object each time one is
 * requested.
 */
package com.vungle.ads

import android.content.Context

public class InterstitialAd(
    context: Context,
    placementId: String,
    adConfig: AdConfig = AdConfig(),
) : BaseAd(
    context,
    placementId,
    adConfig
) {

    /**
     * Builds a fresh InterstitialAdInternal on every call.
     */
    override fun constructAdInternal(context: Context): InterstitialAdInternal {
        return InterstitialAdInternal(context)
    }
}
