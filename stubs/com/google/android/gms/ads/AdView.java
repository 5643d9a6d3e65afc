package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "The ad unit id is empty."));
                return;
            }
            adListener.onAdLoaded();
            adListener.onAdImpression();
        });
    }
}
