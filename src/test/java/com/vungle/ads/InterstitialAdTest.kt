/*
 * Checks the listener calls that an interstitial ad makes for one load followed by two plays, and
 * how internal errors compare as equal.
 */
package com.vungle.ads

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {
    private fun loadAndPlay(placementId: String): List<String> {
        val listener = HeardListener()
        val ad = InterstitialAd(RuntimeEnvironment.getApplication(), placementId)
        ad.adListener = listener
        ad.load()
        ad.play()
        // The second play comes after the ad has already played once.
        ad.play()
        return listener.heard
    }

    @Test
    fun anInterstitialPlacementLoadsAndPlaysOnce() {
        // One load allows one play; the second play fails with code 10042.
        assertEquals(
            listOf("onAdLoaded", "onAdStart", "onAdImpression", "onAdEnd", "onAdFailedToPlay 10042"),
            loadAndPlay("INTERSTITIAL_LEVEL_END"),
        )
    }

    @Test
    fun aPlacementOfAnotherTypeIsRefusedAndCannotPlay() {
        // A placement of another type fails to load with 202, and after that every play fails.
        assertEquals(
            listOf("onAdFailedToLoad 202", "onAdFailedToPlay 10042", "onAdFailedToPlay 10042"),
            loadAndPlay("REWARDED_COINS"),
        )
    }

    @Test
    fun internalErrorsAreEqualByCodeAndClassAlone() {
        // Equality uses only the code and the class: the message is ignored, and a BaseError with
        // the same code is not equal.
        assertEquals(InternalError(5, "one"), InternalError(5, "two"))
        assertEquals(InternalError(5, "one").hashCode(), InternalError(5).hashCode())
        assertNotEquals(InternalError(5, "one"), InternalError(6, "one"))
        assertNotEquals(InternalError(5), BaseError(5))
    }
}
