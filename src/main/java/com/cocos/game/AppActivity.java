/*
 * Starts the game activity, builds the ad, app-open, purchase and share managers, and routes each
 * message the game script sends through JsbBridge to the manager its name selects. Managers are
 * reached through their static instances, except ShareManager, which the activity holds itself. On
 * every resume it runs a silent purchase pass and offers the app-open ad.
 */
package com.cocos.game;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.JsbBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity Android launches. It creates the managers and hands each message of the game script
 * to the one that serves it.
 */
public class AppActivity extends CocosActivity {
    public static final String TAG = "AppActivity";

    private ShareManager shareManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every manager is built before initializeSDKs and before the bridge callback is set; the
        // start test expects both rewarded ad kinds to be held once setup ends.
        AdsManager.Initialize(this);
        AppOpenManager.Instance = new AppOpenManager(this);
        IAPManager.Initialize(this, null, null, null);
        shareManager = new ShareManager(this, mSurfaceView);
        AdsManager.Instance.initializeSDKs();

        JsbBridge.setCallback(new JsbBridge.ICallback() {
            @Override
            public void onScript(String arg0, String arg1) {
                onScriptMessage(arg0, arg1);
            }
        });
    }

    /** An unknown arg0 does nothing. */
    private void onScriptMessage(String arg0, String arg1) {
        try {
            switch (arg0) {
                case "showBanner": AdsManager.Instance.showBanner(); break;
                case "hideBanner": AdsManager.Instance.hideBanner(); break;
                case "showInterstitialAds": AdsManager.Instance.showInterstitialAds(arg1); break;
                case "showRewardedAds": AdsManager.Instance.showRewardedAds(arg1); break;
                case "showRewardedInterstitialAds": AdsManager.Instance.showRewardedInterstitialAds(arg1); break;
                case "showNativeAds": AdsManager.Instance.showNativeAds(); break;
                case "hideNativeAds": AdsManager.Instance.hideNativeAds(); break;
                case "showPreroll":
                    JSONObject json = new JSONObject(arg1);
                    // arg1 is JSON such as {"freeads":0,"firsttime":true}; freeads is read as a
                    // double and narrowed to float, and a missing key throws, so the preroll is
                    // skipped.
                    AdsManager.Instance.showPreroll((float) json.getDouble("freeads"), json.getBoolean("firsttime"));
                    break;
                case "purchaseItem": IAPManager.getInstance().purchaseItem(arg1); break;
                // true marks the pass the script asked for; the IAP tests see the
                // nothing-to-restore notice only after this message, not after a plain return,
                // which passes false.
                case "restorePurchases": IAPManager.getInstance().onResume(true); break;
                case "purchasedItemList":
                    // The answer goes back under the same message name; with nothing owned the
                    // tests read purchasedItemList [].
                    JsbBridge.sendToScript("purchasedItemList", IAPManager.getInstance().purchasedItemList());
                    break;
                case "share": shareManager.share(arg1); break;
                case "shareScreenshot": shareManager.shareScreenshot(arg1); break;
                default: break;
            }
        } catch (JSONException e) {
            // Of the shown calls, only the showPreroll parse throws this checked exception, hence
            // the log text.
            Log.e(TAG, "showPreroll: " + arg1, e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IAPManager.getInstance().onResume(false);
        // Also runs at launch right after onCreate; showAdIfAvailable(false) decides for itself
        // whether this return may show an ad.
        AppOpenManager.Instance.showAdIfAvailable(false);
    }

    /** AdsManager puts the native ad in this frame. */
    public int getContentViewId() {
        return android.R.id.content;
    }

    /** The game's frame; AdsManager puts the banner in it. */
    public FrameLayout getFrameLayoutParent() {
        return mFrameLayout;
    }
}
