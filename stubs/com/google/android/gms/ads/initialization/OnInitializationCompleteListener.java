package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads: hears that start-up is complete. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
