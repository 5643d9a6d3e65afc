/*
 * Keeps at most one loaded app-open ad and shows it for the preroll or when the game comes back to
 * the foreground. fetchAd loads only when no ad is held or loading; a dismiss or a failure to show
 * drops the ad and starts the next load. A return to the game is skipped once after a paid-out
 * rewarded ad, and whenever AdsManager.cekCanShowOpenAds refuses; the preroll path skips both
 * checks.
 */
package com.cocos.game;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import analytics.AdAnalytics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds one app-open ad. It is shown by the preroll, or when the player comes back to the game.
 * Instance is set by AppActivity.
 */
public class AppOpenManager {
    public static AppOpenManager Instance;
    public static final String TAG = "AppOpenManager";

    private final Activity activity;
    private final String appOpenAdId = "YOUR_APP_OPEN_AD_UNIT_ID";
    private AppOpenAd appOpenAd = null;
    /**
     * Blocks a second load while one is in flight; both load callbacks clear it, so a later
     * fetchAd can try again.
     */
    private boolean isLoadingAd = false;

    /** Set when a rewarded ad paid out, so the return from that ad shows no app-open ad. */
    public boolean lastIsRewarded = false;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
    }

    /** Loads an app-open ad unless one is held or already loading. */
    public void fetchAd() {
        if (appOpenAd != null || isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(activity, appOpenAdId, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        // Nothing here retries; the held ad stays null until some later fetchAd.
                        isLoadingAd = false;
                    }
                });
    }

    /**
     * fromPreroll true: AdsManager.showPreroll has already decided. False, back in the game: right
     * after a rewarded ad, or inside the ad-free window, nothing shows.
     */
    public void showAdIfAvailable(boolean fromPreroll) {
        if (!fromPreroll) {
            if (lastIsRewarded) {
                // The flag is one-shot: clearing it here means only the first return after a
                // rewarded ad is skipped.
                lastIsRewarded = false;
                return;
            }
            if (!AdsManager.Instance.cekCanShowOpenAds()) {
                return;
            }
        }
        if (appOpenAd == null) {
            // With no ad ready nothing shows this time; the load only serves a later call.
            fetchAd();
            return;
        }
        // The placement is logged with the impression, which is how the tests tell preroll from
        // resume.
        String placement = fromPreroll ? "preroll" : "resume";
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AdAnalytics.trackFormatImpression("AppOpen", placement, appOpenAdId);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                fetchAd();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                fetchAd();
            }
        });
        appOpenAd.show(activity);
    }
}
