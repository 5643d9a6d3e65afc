/*
 * Base for size-free ads: requests send the size "unknown" and every size string passes
 * validation.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.InternalAd

internal abstract class BaseNoSizeAd(context: Context) : InternalAd(context) {
    override val adSizeForAdRequest: String
        get() = "unknown"

    override fun isValidAdSize(adSize: String): Boolean = true
}
