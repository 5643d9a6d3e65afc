/*
 * Checks that starting AppActivity builds the managers and loads the rewarded ads, and that a
 * script message reaches the manager its name selects while an unknown name does nothing.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest extends ScriptPlayer {
    @Test
    public void startCreatesTheManagersAndLoadsTheAds() {
        assertNotNull(IAPManager.getInstance());
        assertNotNull(AppOpenManager.Instance);
        assertNotNull(AdsManager.Instance.mRewardedAd);
        assertNotNull(AdsManager.Instance.mRewardedInterstitialAd);
    }

    @Test
    public void aScriptMessageReachesItsManagerAndAnUnknownOneNothing() {
        send("purchasedItemList", "");
        // With nothing bought, the reply carries an empty JSON array.
        assertEquals("purchasedItemList []", toScript.get(toScript.size() - 1));

        int sent = toScript.size();
        send("nope", "x");
        assertEquals(sent, toScript.size());
        // An unknown name sends nothing to the script and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
