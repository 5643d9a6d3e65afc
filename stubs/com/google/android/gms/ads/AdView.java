package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Google Mobile Ads: a plain banner view that loads into itself on the main looper:
 * onAdLoaded, then onAdImpression, or onAdFailedToLoad for an empty ad unit id.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The SDK throws when the ad size is unset. Here, neither the size nor the request is checked.
     */
    public void loadAd(AdRequest adRequest) {
        MobileAds.answerLoad(adUnitId, adListener::onAdFailedToLoad, () -> {
            adListener.onAdLoaded();
            adListener.onAdImpression();
        });
    }
}
