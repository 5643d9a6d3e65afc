package com.vungle.ads.internal

import android.content.Context
import com.vungle.ads.InternalError
import com.vungle.ads.LoadCallback
import com.vungle.ads.internal.model.Placement

/**
 * Stand-in for the ad network SDK core: the internal side of one ad format. A load looks the
 * placement up among the few that the stand-in knows, which stand for the ad server's config, and
 * succeeds only when the format takes that placement and its own request size.
 */
internal abstract class InternalAd(val context: Context) {
    abstract val adSizeForAdRequest: String

    abstract fun isValidAdSize(adSize: String): Boolean

    abstract fun isValidAdTypeForPlacement(placement: Placement): Boolean

    fun loadAd(placementId: String, callback: LoadCallback) {
        val placement = PLACEMENTS.find { it.referenceId == placementId }
        when {
            placement == null -> callback.onError(InternalError(PLACEMENT_NOT_FOUND, "Placement $placementId is unknown"))
            !isValidAdTypeForPlacement(placement) ->
                callback.onError(InternalError(AD_TYPE_MISMATCH, "Placement $placementId does not take this ad format"))
            !isValidAdSize(adSizeForAdRequest) ->
                callback.onError(InternalError(INVALID_SIZE, "Ad size $adSizeForAdRequest is not valid"))
            else -> callback.onSuccess()
        }
    }

    companion object {
        const val PLACEMENT_NOT_FOUND = 201
        const val AD_TYPE_MISMATCH = 202
        const val INVALID_SIZE = 203

        val PLACEMENTS = listOf(
            Placement("INTERSTITIAL_LEVEL_END", Placement.INTERSTITIAL),
            Placement("REWARDED_COINS", Placement.REWARDED),
            Placement("BANNER_BOTTOM", Placement.BANNER),
        )
    }
}
