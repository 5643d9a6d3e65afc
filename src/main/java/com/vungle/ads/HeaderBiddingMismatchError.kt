/*
 * Error 222 raised when a placement's header bidding status disagrees with loadAd parameters; a
 * null ID prints as "null".
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk.SDKError.Reason

internal class HeaderBiddingMismatchError(placementId: String?) : BaseError(
    222,
    Reason.INVALID_WATERFALL_PLACEMENT_ID,
    "$placementId header bidding status does not match with loadAd parameters",
    placementId = placementId
)
