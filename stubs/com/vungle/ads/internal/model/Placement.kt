package com.vungle.ads.internal.model

/** Stand-in for the ad network SDK core: a placement of the ad server's config and its ad type. */
class Placement(val referenceId: String, val adType: String) {
    fun isInterstitial(): Boolean = adType == INTERSTITIAL

    companion object {
        const val INTERSTITIAL = "interstitial"
        const val REWARDED = "rewarded"
        const val BANNER = "banner"
    }
}
