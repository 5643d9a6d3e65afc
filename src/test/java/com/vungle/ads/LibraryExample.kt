/*
 * Runs load and then play on a fresh ad and listener for each of two placements, and prints what
 * each listener recorded, in order. SystemPropertyOr supplies the first placement, HeardListener
 * turns every callback into a line of text, and main lets the whole example run without a test
 * runner.
 */
package com.vungle.ads

import app.values.ValueResolver
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KProperty
import kotlin.system.exitProcess

/** Reads a property from the system property of the same name, else the default. */
class SystemPropertyOr(private val default: String) : ValueResolver<Any?, String> {
    /**
     * property.name is the name of the Kotlin property, so placement reads the system property
     * named placement, for example -Dplacement=BANNER_BOTTOM; when that is unset, the default is
     * returned.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): String = System.getProperty(property.name, default)
}

/** Writes down each callback it hears, with the error code where there is one. */
class HeardListener : InterstitialAdListener {
    /**
     * Entries are added in the order the calls arrive. Failure entries also carry the error code
     * after a space.
     */
    val heard = mutableListOf<String>()

    override fun onAdLoaded(baseAd: VungleAd) { heard += "onAdLoaded" }
    override fun onAdStart(baseAd: VungleAd) { heard += "onAdStart" }
    override fun onAdImpression(baseAd: VungleAd) { heard += "onAdImpression" }
    override fun onAdEnd(baseAd: VungleAd) { heard += "onAdEnd" }
    override fun onAdClicked(baseAd: VungleAd) { heard += "onAdClicked" }
    override fun onAdLeftApplication(baseAd: VungleAd) { heard += "onAdLeftApplication" }
    override fun onAdFailedToLoad(baseAd: VungleAd, adError: BaseError) { heard += "onAdFailedToLoad ${adError.code}" }
    override fun onAdFailedToPlay(baseAd: VungleAd, adError: BaseError) { heard += "onAdFailedToPlay ${adError.code}" }
}

/**
 * The README's library example: loads and plays an InterstitialAd on an interstitial placement,
 * tries a rewarded one, and prints what the listener heard. It runs under Robolectric for a Context.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryExample {
    /**
     * The property is delegated, so the system property is read again on every access, not once.
     */
    val placement: String by SystemPropertyOr("INTERSTITIAL_LEVEL_END")

    @Test
    fun run() {
        // The second placement is fixed, so it still runs when the first is overridden. If both
        // are the same, that placement runs twice.
        for (placementId in listOf(placement, "REWARDED_COINS")) {
            val listener = HeardListener()
            // RuntimeEnvironment.getApplication() supplies the Robolectric application context,
            // which is why the class needs that runner.
            val ad = InterstitialAd(RuntimeEnvironment.getApplication(), placementId)
            ad.adListener = listener
            ad.load()
            // play is called without waiting for onAdLoaded. Whatever either call reports lands in
            // the listener's list, which is printed next.
            ad.play()
            // The test asserts nothing, so it passes whatever was heard, unless a call throws.
            println("$placementId: ${listener.heard.joinToString(", ")}")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // JUnitCore honours the class's RunWith annotation, so this plain main still runs
            // under Robolectric.
            val result = JUnitCore().run(LibraryExample::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // The exit status is 0 only when every test passed, and 1 otherwise.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
