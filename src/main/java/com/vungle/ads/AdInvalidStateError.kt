/*
 * Error for an ad in an invalid state; defaults to code 10042 and a fixed message, all
 * overridable.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk.SDKError.Reason

public class AdInvalidStateError(
    code: Int = 10042,
    reason: Reason? = null,
    errorMessage: String = "Ad state is invalid",
    errorCode: String? = null,
    providerName: String? = null,
    placementId: String? = null,
) : BaseError(code, reason, errorMessage, errorCode, providerName, placementId)
