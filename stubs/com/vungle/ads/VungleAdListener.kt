package com.vungle.ads

/** Stand-in for the ad network SDK core: what an ad's listener hears. */
interface VungleAdListener {
    fun onAdLoaded(baseAd: VungleAd)
    fun onAdStart(baseAd: VungleAd)
    fun onAdImpression(baseAd: VungleAd)
    fun onAdEnd(baseAd: VungleAd)
    fun onAdClicked(baseAd: VungleAd)
    fun onAdLeftApplication(baseAd: VungleAd)
    fun onAdFailedToLoad(baseAd: VungleAd, adError: BaseError)
    fun onAdFailedToPlay(baseAd: VungleAd, adError: BaseError)
}
