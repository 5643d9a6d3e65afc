/*
 * Error with code 2 and reason INVALID_APP_ID for an empty app ID.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk.SDKError.Reason

public class EmptyAppIdError : BaseError(
    2,
    Reason.INVALID_APP_ID,
    "App ID is empty",
)
