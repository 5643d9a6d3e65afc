package com.vungle.ads

/**
 * Interstitial listener extending the fullscreen one; it redeclares the same abstract callbacks
 * unchanged, so both listeners need identical handlers.
 */
public interface InterstitialAdListener : FullscreenAdListener {
    override fun onAdLoaded(baseAd: VungleAd)
    override fun onAdStart(baseAd: VungleAd)
    override fun onAdImpression(baseAd: VungleAd)
    override fun onAdEnd(baseAd: VungleAd)
    override fun onAdClicked(baseAd: VungleAd)
    override fun onAdLeftApplication(baseAd: VungleAd)
    override fun onAdFailedToLoad(baseAd: VungleAd, adError: BaseError)
    override fun onAdFailedToPlay(baseAd: VungleAd, adError: BaseError)
}
