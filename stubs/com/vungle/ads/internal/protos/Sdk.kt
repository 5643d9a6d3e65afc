package com.vungle.ads.internal.protos

/**
 * Stand-in for the ad network SDK core's protocol types: the error reasons that the errors name,
 * and the metric types (the files name none).
 */
class Sdk {
    class SDKError {
        enum class Reason {
            INVALID_APP_ID,
            INVALID_WATERFALL_PLACEMENT_ID,
            INVALID_CONFIG_RESPONSE,
            MRAID_DOWNLOAD_JS_ERROR,
        }
    }

    class SDKMetric {
        enum class MetricType
    }
}
