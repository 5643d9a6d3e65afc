/*
 * Error 10003 with reason INVALID_CONFIG_RESPONSE, signalling a bad configuration response.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk.SDKError.Reason

public class InvalidConfigResponseError : BaseError(
    10003,
    Reason.INVALID_CONFIG_RESPONSE,
    "Config: Configuration failed due to bad response."
)
