/*
 * Base SDK metric with a fixed type, subclass-supplied value and optional meta text.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk.SDKMetric.MetricType

internal abstract class BaseSdkMetric(val metricType: MetricType) {
    abstract val value: Long
    var meta: String? = null
}
