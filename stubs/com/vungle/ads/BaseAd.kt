package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.InternalAd

/**
 * Stand-in for the ad network SDK core: a public ad. load builds the format's internal ad, which
 * answers whether the placement takes it; play runs a loaded ad once (start, impression, end).
 */
abstract class BaseAd(
    val context: Context,
    val placementId: String,
    val adConfig: AdConfig,
) : VungleAd {
    var adListener: VungleAdListener? = null
    private var loadedAd: InternalAd? = null

    internal abstract fun constructAdInternal(context: Context): InternalAd

    /** adMarkup: a bid's markup; the stand-in serves the placement's own ad and reads none. */
    fun load(adMarkup: String? = null) {
        val adInternal = constructAdInternal(context)
        // Answers before load returns, so play can follow at once. The SDK answers later, after a
        // network load.
        adInternal.loadAd(placementId, object : LoadCallback {
            override fun onSuccess() {
                loadedAd = adInternal
                adListener?.onAdLoaded(this@BaseAd)
            }

            override fun onError(error: BaseError) {
                adListener?.onAdFailedToLoad(this@BaseAd, error)
            }
        })
    }

    fun play() {
        if (loadedAd == null) {
            adListener?.onAdFailedToPlay(this, AdInvalidStateError(placementId = placementId))
            return
        }
        loadedAd = null
        adListener?.onAdStart(this)
        adListener?.onAdImpression(this)
        adListener?.onAdEnd(this)
    }
}
