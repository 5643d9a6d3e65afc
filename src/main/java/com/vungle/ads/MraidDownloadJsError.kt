/*
 * Error 130 for MRAID JavaScript download failures; the message is optional and may be null.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk.SDKError.Reason

public class MraidDownloadJsError(errorMessage: String? = null) : BaseError(
    130,
    Reason.MRAID_DOWNLOAD_JS_ERROR,
    errorMessage = errorMessage
)
