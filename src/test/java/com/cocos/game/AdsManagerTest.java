/*
 * Drives the real AppActivity through script messages and checks what AdsManager and
 * AppOpenManager do: the messages sent back, the views added to the game and content frames, and
 * the analytics lines. Two sendToNative calls in a row run without idling the main looper, so the
 * second show finds the next ad not yet loaded; idle or send then lets the reload finish.
 * nativeAdView demands exactly one native view, which proves that each show replaces the last.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cocos.lib.JsbBridge;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest extends ScriptPlayer {
    @Test
    public void bannerShowsAtTheBottomOfTheGameFrameHidesAndShowsAgain() {
        send("showBanner", "");
        assertTrue(toScript.contains("bannershown "));
        assertTrue(analytics().contains("impression format=3 placement=bottom unit=YOUR_BANNER_AD_UNIT_ID"));
        FrameLayout frame = activity.getFrameLayoutParent();
        // The banner is the newest child of the game frame, added on top of the game view.
        View banner = frame.getChildAt(frame.getChildCount() - 1);
        assertTrue(banner instanceof AdView);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        send("hideBanner", "");
        // Hiding leaves the banner in place as INVISIBLE, and showing again reuses the same view
        // instead of adding one.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        send("showBanner", "");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertSame(banner, frame.getChildAt(frame.getChildCount() - 1));
    }

    @Test
    public void interstitialLogsItsPlacementClosesAndLoadsTheNext() {
        // The second show comes before the next ad has loaded.
        JsbBridge.sendToNative("showInterstitialAds", "level_end");
        JsbBridge.sendToNative("showInterstitialAds", "too_soon");
        // Both shows answer closeInterstitial, so the script resumes even when no ad played; only
        // the one that played logs its placement.
        assertEquals(Arrays.asList("closeInterstitial ", "closeInterstitial "), toScript);
        assertTrue(analytics().contains("event interstitial placement=level_end;"));
        assertFalse(analytics().contains("event interstitial placement=too_soon;"));

        idle();
        send("showInterstitialAds", "later");
        assertTrue(analytics().contains("event interstitial placement=later;"));
    }

    @Test
    public void rewardedPaysOutClosesAndLoadsTheNext() {
        JsbBridge.sendToNative("showRewardedAds", "shop");
        JsbBridge.sendToNative("showRewardedAds", "too_soon");
        // A played rewarded ad sends rewardedShow, getReward and closeRewarded in that order; the
        // unloaded second show gets noRewarded.
        assertEquals(Arrays.asList("rewardedShow ", "getReward ", "closeRewarded ", "noRewarded "), toScript);
        // The payout leaves the flag set, so the next return to the game skips its app-open ad.
        assertTrue(AppOpenManager.Instance.lastIsRewarded);
        assertTrue(analytics().contains("impression format=2 placement=shop unit=YOUR_REWARDED_AD_UNIT_ID"));

        idle();
        send("showRewardedAds", "shop");
        assertEquals("closeRewarded ", toScript.get(toScript.size() - 1));
    }

    @Test
    public void rewardedInterstitialPaysOutClosesAndLoadsTheNext() {
        JsbBridge.sendToNative("showRewardedInterstitialAds", "spin");
        JsbBridge.sendToNative("showRewardedInterstitialAds", "too_soon");
        // Unlike the rewarded path, no show message comes before the reward here.
        assertEquals(Arrays.asList("getRewardInterstitial ", "closeRewardedInterstitial ", "noRewardedInterstitial "), toScript);
        assertTrue(analytics().contains("event rewarded_interstitial placement=spin;"));

        idle();
        send("showRewardedInterstitialAds", "spin");
        assertEquals("closeRewardedInterstitial ", toScript.get(toScript.size() - 1));
    }

    @Test
    public void aFailedRewardedInterstitialLoadRetriesAMinuteLater() {
        AdsManager ads = AdsManager.Instance;
        // With this id, the load that the show starts leaves no ad, so the retry path runs.
        ads.rewardedInterstitialAdsId = "";
        send("showRewardedInterstitialAds", "spin");
        assertNull(ads.mRewardedInterstitialAd);

        ads.rewardedInterstitialAdsId = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID";
        // 59 s after the failure no retry has run; one more second makes the 60 s point due, and
        // the restored id loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertNull(ads.mRewardedInterstitialAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(ads.mRewardedInterstitialAd);
    }

    @Test
    public void nativeAdIsFilledAtTheTopAndEachShowFetchesAFreshOne() {
        send("showNativeAds", "");
        NativeAdView view = nativeAdView();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity);
        assertEquals("Test headline", text(view, R.id.ad_headline));
        assertEquals("Test body", text(view, R.id.ad_body));
        assertEquals("Install", text(view, R.id.ad_call_to_action));
        assertEquals("Test advertiser", text(view, R.id.ad_secondary));
        assertEquals(View.VISIBLE, view.findViewById(R.id.ad_app_icon).getVisibility());
        // The first native show logs placement splash, and the second one below logs exit.
        assertTrue(analytics().contains("event native_ads placement=splash;"));

        // Queues the ad that the next native load returns; its fifth argument is what ad_secondary
        // shows.
        AdLoader.setNextNativeAd(new NativeAd("Store ad", "b", "Get", null, "Play Store", null));
        send("showNativeAds", "");
        // Exactly one native view remains, so the new ad replaced the old one.
        assertEquals("Play Store", text(nativeAdView(), R.id.ad_secondary));
        assertTrue(analytics().contains("event native_ads placement=exit;"));

        // An ad without media content is shown too.
        AdLoader.setNextNativeAd(new NativeAd("Plain ad", "b", "Get", null, null, null) {
            @Override
            public MediaContent getMediaContent() {
                return null;
            }
        });
        send("showNativeAds", "");
        // A null fifth argument leaves the secondary line empty.
        assertEquals("", text(nativeAdView(), R.id.ad_secondary));

        AdLoader.setNextNativeAd(new NativeAd("Rated ad", "b", "Get", "Maker", "Play Store", 4.5));
        send("showNativeAds", "");
        view = nativeAdView();
        assertEquals("Rated ad", text(view, R.id.ad_headline));
        // With a rating present, the secondary line goes GONE and the stars show the value, 4.5
        // here.
        assertEquals(View.GONE, view.findViewById(R.id.ad_secondary).getVisibility());
        RatingBar stars = view.findViewById(R.id.ad_stars);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertEquals(4.5f, stars.getRating(), 0f);

        send("hideNativeAds", "");
        // Hiding a native ad uses GONE, where hiding the banner uses INVISIBLE.
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void nativeAdAskedForBeforeItLoadedShowsWhenItArrivesUnlessHidden() {
        // A fresh AdsManager, so the show below comes before any native ad has loaded; loads are
        // then started by hand.
        AdsManager.Initialize(activity);
        send("showNativeAds", "");
        send("hideNativeAds", "");
        AdsManager.Instance.loadNativeAds();
        idle();
        // The hide between the early show and the arrival cancels the pending show, so no view
        // appears.
        assertTrue(nativeAdViews().isEmpty());

        send("showNativeAds", "");
        AdsManager.Instance.loadNativeAds();
        idle();
        assertEquals("Test headline", text(nativeAdView(), R.id.ad_headline));
    }

    @Test
    public void prerollShowsTheAppOpenAdOnlyWithoutFreeTimeAfterTheFirstRun() {
        // A first run with no free time and a later run with freeads 30 both skip the ad but still
        // send finishPreroll, and the return right after shows nothing either.
        send("showPreroll", "{\"freeads\":0,\"firsttime\":true}");
        send("showPreroll", "{\"freeads\":30,\"firsttime\":false}");
        comeBack();
        assertEquals(Arrays.asList("finishPreroll ", "finishPreroll "), toScript);
        assertTrue(appOpenImpressions().isEmpty());

        send("showPreroll", "{\"freeads\":0,\"firsttime\":false}");
        // Only a later run with freeads 0 shows the app-open ad, and it logs placement preroll.
        assertEquals(Arrays.asList("impression format=AppOpen placement=preroll unit=YOUR_APP_OPEN_AD_UNIT_ID"), appOpenImpressions());
        assertEquals("finishPreroll ", toScript.get(2));
    }

    @Test
    public void backInTheGameTheAppOpenAdSkipsTheReturnFromARewardedAd() {
        send("showRewardedAds", "shop");
        comeBack();
        assertTrue(appOpenImpressions().isEmpty());
        // The skipped return also cleared the one-shot flag, so the next return shows the ad as
        // resume.
        assertFalse(AppOpenManager.Instance.lastIsRewarded);

        comeBack();
        assertEquals(Arrays.asList("impression format=AppOpen placement=resume unit=YOUR_APP_OPEN_AD_UNIT_ID"), appOpenImpressions());
    }

    private List<String> appOpenImpressions() {
        List<String> lines = analytics();
        // analytics builds a new list, so filtering it here leaves the log itself untouched.
        lines.removeIf(line -> !line.contains("AppOpen"));
        return lines;
    }

    private List<View> nativeAdViews() {
        // Only direct children of the content frame are checked; a native view nested deeper is
        // not counted.
        FrameLayout content = activity.findViewById(android.R.id.content);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof NativeAdView) {
                views.add(content.getChildAt(i));
            }
        }
        return views;
    }

    /** The one native view in the content frame. */
    private NativeAdView nativeAdView() {
        List<View> views = nativeAdViews();
        assertEquals(1, views.size());
        return (NativeAdView) views.get(0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
