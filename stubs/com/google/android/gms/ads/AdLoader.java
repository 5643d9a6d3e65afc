package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Stand-in for Google Mobile Ads: loads a native ad and delivers it on the main looper, isLoading()
 * false by then; an empty ad unit id fails. The ad carries plain test assets, or what a test's own
 * call to setNextNativeAd gave.
 */
public class AdLoader {
    private static NativeAd nextNativeAd;

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private boolean loading = false;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    /** For tests only: what the next native ad carries. */
    public static void setNextNativeAd(NativeAd nativeAd) {
        nextNativeAd = nativeAd;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * The request is ignored here, so only the ad unit id decides the answer.
     */
    public void loadAd(AdRequest adRequest) {
        loading = true;
        MobileAds.answerLoad(adUnitId, error -> {
            loading = false;
            adListener.onAdFailedToLoad(error);
        }, () -> {
            loading = false;
            NativeAd nativeAd = nextNativeAd != null ? nextNativeAd
                    : new NativeAd("Test headline", "Test body", "Install", "Test advertiser", null, null);
            nextNativeAd = null;
            nativeAdListener.onNativeAdLoaded(nativeAd);
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are dropped here, while the SDK applies them to the loaded ad.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
