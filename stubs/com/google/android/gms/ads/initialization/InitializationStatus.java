package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads: the state of the SDK once started. */
public interface InitializationStatus {
}
