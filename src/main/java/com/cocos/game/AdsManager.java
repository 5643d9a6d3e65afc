package com.cocos.game;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics.AdAnalytics;

import com.applovin.sdk.AppLovinSdk;
import com.cocos.lib.JsbBridge;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Date;

/**
 * Single holder for every ad format. The game script drives it through JsbBridge and gets results
 * back as script events. Instance is set only by Initialize.
 */
public class AdsManager {
    public static AdsManager Instance;

    private NativeAd mNativeAd = null;
    private boolean tipeAdsNativeSmall = false;
    boolean isShowingBanner = false;

   String rewardedInterstitialAdsId = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID";

    public RewardedInterstitialAd mRewardedInterstitialAd;
    Handler handler = new Handler();

    private Context context;
    Activity activity;
    private AdView adBanner;

    private String bannerAdsId = "YOUR_BANNER_AD_UNIT_ID";
    private long loadTime = 0;
    private InterstitialAd mInterstitialAd;
    private String interstitialAdId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private String interstitialPlacement = "";
    public static final String TAG = "AdsManager";
    private AdLoader nativeAdLoader;

    String rewardedAdsId = "YOUR_REWARDED_AD_UNIT_ID";
    RewardedAd mRewardedAd;

    private boolean pendingNativeAds = false;
    private boolean first = true;

    private NativeAdView adNative;
    private NativeAdView _nativeAdView = null;
    private NativeAd dataNativeAd = null;
    private float freeAds;

    /**
     * Must be set before Initialize. When false, the constructor loads nothing and loading waits
     * for initializeSDKs.
     */
    public static boolean CanRequestAds;

    /**
     * Private; it is created only through Initialize. The activity is both the load context and
     * the host for banner and native views.
     */
    private AdsManager(Activity context) {
        Log.d(TAG, "AdsManager init");
        this.context = context;
        this.activity = context;

        if (CanRequestAds) {
            loadInterstitialAds();
            loadRewardedInterstitialAds();
            loadRewardedAds();
            loadNativeAds();
        }
    }

    /**
     * True when the ad names a store but no advertiser. The secondary line is then registered as
     * the store view instead of the advertiser view.
     */
    private boolean adHasOnlyStore(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }


    /**
     * Divides by densityDpi over the 160 dpi baseline. For example, 480 px at 480 dpi gives 480 /
     * 3 = 160 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }



    /**
     * Returns an anchored adaptive banner size for a width in dp. On API 30+ it uses the layout's
     * width, falling back to the window bounds while the layout has width 0 (not laid out yet).
     * Below 30 it uses the display width.
     */
    private AdSize getAdSize(FrameLayout layout) {
        AdSize adSize;
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.

        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = this.activity.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            float widthPixels = layout.getWidth();
            if (widthPixels == 0) {
                widthPixels = bounds.width();
            }
            float density = this.activity.getResources().getDisplayMetrics().density;
            // The cast truncates. For example, 1080 px at density 2.75 gives 392.7, so 392 dp.
            int adWidth = (int) (widthPixels / density);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, adWidth);
        } else {
            DisplayMetrics outMetrics = this.activity.getResources().getDisplayMetrics();
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, adWidth);
        }

        return adSize;
    }


    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     *
     * @param nativeAd  the object containing the ad's assets
     */
    private void populateNativeAdView(NativeAd nativeAd) {
        // Each call inflates a new view and adds it at the top centre of the content frame. An
        // earlier view stays unless the caller removes it first, as refreshAd does.
        FrameLayout baseFrameLayout = activity.findViewById(((AppActivity)activity).getContentViewId());
        _nativeAdView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);

        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        baseFrameLayout.addView(_nativeAdView, layoutParam);

        NativeAdView adView = _nativeAdView;

        // Look up the ad asset views.
        TextView headlineView = adView.findViewById(R.id.ad_headline);
        TextView secondaryView = adView.findViewById(R.id.ad_secondary);
        TextView bodyView = adView.findViewById(R.id.ad_body);
        RatingBar ratingBar = adView.findViewById(R.id.ad_stars);
        // The rating bar only displays a value and takes no input.
        ratingBar.setEnabled(false);
        Button callToActionView = adView.findViewById(R.id.ad_call_to_action);
        ImageView iconView = adView.findViewById(R.id.ad_app_icon);
        MediaView mediaView = adView.findViewById(R.id.ad_media);

        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        adView.setCallToActionView(callToActionView);
        adView.setHeadlineView(headlineView);
        adView.setMediaView(mediaView);


        secondaryView.setVisibility(View.VISIBLE);
        // Store only: the line shows the store. Advertiser present: it replaces the store text.
        // Neither: the line is blank.
        if (adHasOnlyStore(nativeAd)) {
            adView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.setAdvertiserView(secondaryView);
            store = advertiser;
        } else {
            store = "";
        }

        headlineView.setText(headline);
        callToActionView.setText(cta);

        // Set star rating or store name on the secondary view as applicable.
        if (starRating != null && starRating > 0) {
            // A positive rating takes the secondary line's place. Otherwise the store or
            // advertiser text chosen above is shown.
            secondaryView.setVisibility(View.GONE);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(starRating.floatValue());
            adView.setStarRatingView(ratingBar);
        } else {
            secondaryView.setText(store);
            secondaryView.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
        }

        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }

        // The layout may lack a body view, so the body is bound only when the view exists.
        if (bodyView != null) {
            bodyView.setText(body);
            adView.setBodyView(bodyView);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            VideoController vc = nativeAd.getMediaContent().getVideoController();

            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Loads a fresh native ad and rebuilds the view from it. showNativeAds calls this once a view
     * is already on screen.
     */
    private void refreshAd() {

        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Discard the ad if the activity is no longer usable.
                boolean isDestroyed = activity.isDestroyed();
                // An ad that arrives after teardown or during a configuration change is destroyed,
                // not shown, because its views would belong to a window that is going away.
                if (isDestroyed || activity.isFinishing() || activity.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // Release the previously loaded ad before replacing it.
                if (dataNativeAd != null) {
                    // Only one native ad is held at a time, so the old one is released before it
                    // is replaced.
                    dataNativeAd.destroy();
                }
                dataNativeAd = nativeAd;

                // Removes the old view before populateNativeAdView adds a new one, so only one
                // native view is in the frame.
                if (_nativeAdView != null){
                    FrameLayout baseFrameLayout = activity.findViewById(((AppActivity)activity).getContentViewId());
                    baseFrameLayout.removeView(_nativeAdView);
                }

                populateNativeAdView(dataNativeAd);


            }


        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Extends the ad-free window by this many seconds. The window is counted from loadTime, which
     * showPreroll sets.
     */
    public void addFreeAds(long freeAds) {
        this.freeAds += freeAds;
    }

    /**
     * True once more than freeAds seconds have passed since loadTime. For example, freeAds 30 with
     * loadTime 31,000 ms ago gives 30 < 31, so true.
     */
    public boolean cekCanShowOpenAds(){
        Date cutime = new Date();
        long ts = cutime.getTime() - loadTime;
        Log.d("ADS TIME CHECK",freeAds +", "+ ts);
        return freeAds < (ts/1000f);
    }

    public void hideBanner() {
        // The flag is cleared at once on the calling thread. The view is only hidden, so
        // showBanner can reuse it.
        isShowingBanner = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adBanner != null) {
                    adBanner.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public void hideNativeAds() {
        // Cancels a show that is still waiting, so a native ad that loads later does not appear
        // after a hide.
        if (pendingNativeAds) {
            pendingNativeAds = false;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (_nativeAdView != null) {
                    _nativeAdView.setVisibility(View.GONE);
                }
            }
        });
    }



    public static void Initialize(Activity activity) {
        // Replaces any earlier Instance.
        AdsManager.Instance = new AdsManager(activity);
    }
    /**
     * Starts AppLovin, then Mobile Ads. Every format and the app-open ad load only after Mobile
     * Ads reports initialization complete, so AppOpenManager.Instance must exist by then.
     */
    public void initializeSDKs() {

        AppLovinSdk.getInstance(context).getSettings().setCreativeDebuggerEnabled(false);
        AppLovinSdk.getInstance(context).initializeSdk();

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                AppLovinSdk.getInstance(context).getSettings().setCreativeDebuggerEnabled(false);

                loadInterstitialAds();
                loadRewardedInterstitialAds();
                loadRewardedAds();
                loadNativeAds();
                AppOpenManager.Instance.fetchAd();
            }
        });
    }

    /**
     * A successful load replaces mInterstitialAd and attaches its callbacks. A failure leaves it
     * null, and showInterstitialAds then sends closeInterstitial at once.
     */
    public void loadInterstitialAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, interstitialAdId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Callbacks belong to each ad object, so every newly loaded ad must get
                        // them.
                        setUpAds();
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;

                    }
                });
        
    }

    /**
     * Stores the loaded ad in dataNativeAd. If showNativeAds ran before the ad arrived,
     * pendingNativeAds is set and the ad is shown now.
     */
    public void loadNativeAds() {
        AdLoader.Builder builder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // An ad delivered while the loader still reports loading is not taken. The lock
                // keeps a showNativeAds from the script thread from missing this ad.
                synchronized (AdsManager.this) {
                    if (!nativeAdLoader.isLoading()) {

                        dataNativeAd = nativeAd;
                        if (pendingNativeAds) {
                            pendingNativeAds = false;
                            populateNativeAdView(dataNativeAd);
                        }
                    }
                }

                if (activity.isDestroyed()) {
                    nativeAd.destroy();
                }
            }
        });

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Retry loading after one minute, as the rewarded interstitial does.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadNativeAds();
                    }
                }, 60000);
            }
        });

        NativeAdOptions adOptions = new NativeAdOptions.Builder().build();

        builder.withNativeAdOptions(adOptions);
        // Kept in a field because the load callback checks isLoading on it.
        nativeAdLoader = builder.build();

        nativeAdLoader.loadAd(new AdRequest.Builder().build());


    }

    public void loadRewardedAds() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(context, rewardedAdsId, adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        setUpRewardedAds();
                        Log.d(TAG, "Ad was loaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        mRewardedAd = null;
                    }
                });
    }

    /**
     * Clears the current ad first, so a show in the meantime reports noRewardedInterstitial. A
     * failed load retries every minute through the callback.
     */
    public void loadRewardedInterstitialAds(){
        String adUnitId = rewardedInterstitialAdsId;
        Log.d("REWARDED_INTERSTITIAL", "Call Load");
        mRewardedInterstitialAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(activity, adUnitId, adRequest, new RewardedInterstitialLoadCallback(this));
    }

    /**
     * Sends script events: rewardedShow when the ad shows, noRewarded on a show failure,
     * closeRewarded on dismiss. Dismiss also loads the next ad, because a shown ad cannot be shown
     * again.
     */
    public void setUpRewardedAds(){
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.d(TAG, "Ad was shown.");
                JsbBridge.sendToScript("rewardedShow", "");
            }
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.d(TAG, "Ad failed to show.");
                JsbBridge.sendToScript("noRewarded", "");
            }
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(TAG, "Ad was dismissed.");
                // Cleared before the reload, so a show during loading reports noRewarded.
                mRewardedAd = null;
                loadRewardedAds();
                JsbBridge.sendToScript("closeRewarded", "");
            }
        });
    }

    /**
     * closeInterstitial is sent on both show failure and dismiss, so the script resumes either
     * way.
     */
    public void setUpAds() {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                // Clear the reference so the same ad is not shown twice.
                mInterstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                // Placement is the value the last showInterstitialAds call stored.
                AdAnalytics.trackImpression(1, interstitialPlacement, interstitialAdId);
                AdAnalytics.logEvent("ads_impression", "type=interstitial;placement="+interstitialPlacement+";");
                AdAnalytics.logEvent("interstitial", "placement="+interstitialPlacement+";");
            }
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                Log.d("TAG", "The ad failed to show.");
                JsbBridge.sendToScript("closeInterstitial", "");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d("TAG", "The ad was dismissed.");
                loadInterstitialAds();
                JsbBridge.sendToScript("closeInterstitial", "");
            }
        });
    }
    /**
     * The first call creates, sizes, attaches and loads the banner once. Later calls only make it
     * visible. isShowingBanner becomes true only when an ad loads.
     */
    public void showBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adBanner == null) {
                    AdView b = new AdView(activity);

                    FrameLayout baseFrameLayout = ((AppActivity)activity).getFrameLayoutParent();

                    // Sized from the frame's width, read before the banner is added to the frame.
                    b.setAdSize(getAdSize(baseFrameLayout));
                    b.setAdUnitId(bannerAdsId);

                    AdListener adListener = new AdListener() {
                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            AdAnalytics.trackImpression(3, "bottom", bannerAdsId);
                            AdAnalytics.logEvent("ads_impression", "type=banner;placement=bottom;");
                            AdAnalytics.logEvent("banner", "placement=bottom;");
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            JsbBridge.sendToScript("bannershown", "");
                            isShowingBanner = true;
                        }
                    };
                    b.setAdListener(adListener);

                    FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParam.gravity =  Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    baseFrameLayout.addView(b, layoutParam);

                    AdRequest adRequest;
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    // A collapsible banner anchored at the bottom is requested only when the flag
                    // is exactly "true".
                    String collapsible = remoteConfig.getString("collapsible_active");
                    if (collapsible.compareTo("true") == 0) {
                        // Create an extra parameter that aligns the bottom of the expanded ad to the
                        // bottom of the bannerView.
                        Bundle extras = new Bundle();
                        extras.putString("collapsible", "bottom");

                        adRequest =
                                new AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                        .build();
                    }
                    else {
                        adRequest = new AdRequest.Builder()
                               .build();
                    }

                    b.loadAd(adRequest);

                    // Set after loadAd, so later calls take the visibility branch.
                    adBanner = b;

                } else {
                    adBanner.setVisibility(View.VISIBLE);
                }

            }
        });
    }
    public void showInterstitialAds(String placement) {
        // Stored before posting to the UI thread, so the show callbacks log this placement.
        interstitialPlacement = placement;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    JsbBridge.sendToScript("closeInterstitial", "");
                }
            }
        });

    }

    /**
     * With no ad loaded, sets pendingNativeAds so loadNativeAds shows the ad when it arrives. The
     * first show is logged as splash and later ones as exit.
     */
    public synchronized void showNativeAds() {
        
        if (dataNativeAd != null) {

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    AdAnalytics.trackFormatImpression("NativeAds", first ? "splash" : "exit", "YOUR_NATIVE_AD_UNIT_ID");
                    AdAnalytics.logEvent("ads_impression", "type=native_ads;placement="+ (first ? "splash" : "exit") +";");
                    AdAnalytics.logEvent("native_ads", "placement="+ (!first ? "exit" : "splash") +";");

                    // Cleared after logging, so only the first impression counts as splash.
                    first = false;

                    if (_nativeAdView == null) {
                        populateNativeAdView(dataNativeAd);
                    } else {
                        // With a view already present, a fresh ad is fetched instead of reusing
                        // dataNativeAd.
                        refreshAd();
                    }

                }
            });

        } else {
            pendingNativeAds = true;
        }

    }


    /**
     * Sets the ad-free seconds and restarts the timer from now. The app-open ad is tried only when
     * there is no free time and this is not the first run. finishPreroll is sent in both cases.
     */
    public void showPreroll(float freeads, boolean firsttime) {
        freeAds = freeads;
        Log.d("ADS TIME PREROLL A",freeads + "");
        Log.d("ADS TIME PREROLL B",freeAds + "");
        Log.d("ADS TIME PREROLL FTU",firsttime + "");
        Date cutime = new Date();
        loadTime = cutime.getTime();
        if (freeAds <= 0 && !firsttime) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                AppOpenManager.Instance.showAdIfAvailable(true);
                JsbBridge.sendToScript("finishPreroll", "");
                }
                });
        } else {
            JsbBridge.sendToScript("finishPreroll", "");
        }

    }

    public void showRewardedAds(String placement) {
        // Runs on the UI thread. ShowRewardedRunnable handles the case where no ad is ready.
        activity.runOnUiThread(new ShowRewardedRunnable(this, placement));
    }

    public void showRewardedInterstitialAds(String placement){
        // With no ad ready, requests one on the UI thread and reports noRewardedInterstitial
        // immediately.
        if(mRewardedInterstitialAd != null){
            activity.runOnUiThread(new ShowRewardedInterstitialRunnable(this, placement));
        }
        else {
            Log.d("REWARDED_INTERSTITIAL", "noRewardedInterstitial 1");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadRewardedInterstitialAds();
                }
            });
            Log.d("REWARDED_INTERSTITIAL", "noRewardedInterstitial 2");
            JsbBridge.sendToScript("noRewardedInterstitial", "");
            Log.d("REWARDED_INTERSTITIAL", "noRewardedInterstitial 3");
        }
    }
}
