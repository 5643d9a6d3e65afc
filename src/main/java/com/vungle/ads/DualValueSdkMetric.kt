/*
 * Metric base adding two optional long values, both null until set.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk.SDKMetric.MetricType

internal abstract class DualValueSdkMetric(metricType: MetricType) : BaseSdkMetric(metricType) {
    var valueFirst: Long? = null
    var valueSecond: Long? = null
}
