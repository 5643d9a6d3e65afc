package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.model.Placement

/**
 * Size-free ad implementation that accepts only placements reporting themselves as interstitial.
 */
internal class InterstitialAdInternal(context: Context) : BaseNoSizeAd(context) {
    override fun isValidAdTypeForPlacement(placement: Placement): Boolean =
        placement.isInterstitial()
}
