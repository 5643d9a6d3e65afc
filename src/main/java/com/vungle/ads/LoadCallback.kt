/*
 * Reports a load outcome: onSuccess without data, or onError with a BaseError.
 */
package com.vungle.ads

internal interface LoadCallback {
    fun onSuccess()

    fun onError(error: BaseError)
}
