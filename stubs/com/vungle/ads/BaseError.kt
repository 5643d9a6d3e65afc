package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk.SDKError.Reason

/**
 * Stand-in for the ad network SDK core: the base of its errors, with the code that tells them apart.
 */
open class BaseError(
    val code: Int,
    val reason: Reason? = null,
    val errorMessage: String? = null,
    val errorCode: String? = null,
    val providerName: String? = null,
    val placementId: String? = null,
) : Exception(errorMessage)
