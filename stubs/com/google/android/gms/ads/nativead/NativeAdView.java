package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads: the plain frame that holds a native ad's views. The SDK registers
 * them for click tracking; the stand-in tracks no clicks, so it keeps none.
 */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setStoreView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    /**
     * Registers nothing here, so no impression or click is recorded, unlike the SDK.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
