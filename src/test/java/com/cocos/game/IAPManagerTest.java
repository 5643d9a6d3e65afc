/*
 * Plays purchases against the store through script messages and checks the replies IAPManager
 * sends. Store products arrive from their own start-up thread, so each test first waits with
 * waitForStore. The paid cases differ from the unpaid one only by the c_2.payFor call made with
 * the sku before purchaseItem.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import l.c_2;

@RunWith(RobolectricTestRunner.class)
public class IAPManagerTest extends ScriptPlayer {
    static final String REMOVE_ADS = "com.owngames.magic.wand.removeads";
    static final String REMOVE_ADS_FULL = "com.owngames.magic.wand.removeads_full";
    static final String NOTHING_TO_RESTORE = "NotifBeliIAP {\"title\":\"Informasi\",\"desc\":\"Tidak ada transaksi yang belum dipulihkan.\"}";

    static String productList(String fullPrice, String removeAdsPrice) {
        // The iap value is itself a JSON string that holds the array, so the list is encoded twice
        // and its quotes are escaped twice.
        return "{\"iap\":\"[{\\\"type\\\":\\\"" + REMOVE_ADS_FULL + "\\\",\\\"price\\\":\\\"" + fullPrice
                + "\\\"},{\\\"type\\\":\\\"" + REMOVE_ADS + "\\\",\\\"price\\\":\\\"" + removeAdsPrice + "\\\"}]\"}";
    }

    @Test
    public void startUpSendsTheProductsWithTheirPrices() throws Exception {
        waitForStore();
        assertTrue(productLists.contains(productList("Rp 49.000", "Rp 29.000")));
    }

    @Test
    public void anUnpaidPurchaseFailsAndTheReturnFromItSkipsOneRestorePass() throws Exception {
        waitForStore();
        send("purchaseItem", "{\"sku\":\"\"}");
        assertTrue(toScript.isEmpty());

        send("purchaseItem", "{\"sku\":\"" + REMOVE_ADS + "\"}");
        assertEquals(Arrays.asList("onFailedIAP "), toScript);
        comeBack();
        send("restorePurchases", "");
        // The return after the failed purchase added nothing; only the script's restore then
        // reports that there is nothing to restore.
        assertEquals(Arrays.asList("onFailedIAP ", NOTHING_TO_RESTORE), toScript);
    }

    @Test
    public void paidRemoveAdsIsKeptAndAddsAdFreeTime() throws Exception {
        send("showPreroll", "{\"freeads\":0,\"firsttime\":true}");
        waitForStore();
        c_2.payFor(REMOVE_ADS);
        send("purchaseItem", "{\"sku\":\"" + REMOVE_ADS + "\"}");
        assertTrue(toScript.contains("onbought " + REMOVE_ADS));
        // Once removeads is bought, open ads are refused.
        assertFalse(AdsManager.Instance.cekCanShowOpenAds());

        toScript.clear();
        send("purchaseItem", "{\"sku\":\"" + REMOVE_ADS + "\"}");
        // Buying an owned removeads again answers onbought alone, with no failure.
        assertEquals(Arrays.asList("onbought " + REMOVE_ADS), toScript);

        comeBack();
        send("restorePurchases", "");
        assertEquals("onbought " + REMOVE_ADS, toScript.get(toScript.size() - 1));
        // The restore pass reports the kept item again and resends the product list with x1 as the
        // removeads price.
        assertEquals(productList("Rp 49.000", "x1"), productLists.get(productLists.size() - 1));
        send("purchasedItemList", "");
        assertEquals("purchasedItemList [\"" + REMOVE_ADS + "\"]", toScript.get(toScript.size() - 1));
    }

    @Test
    public void paidFullRemoveAdsIsConsumed() throws Exception {
        waitForStore();
        c_2.payFor(REMOVE_ADS_FULL);
        send("purchaseItem", "{\"sku\":\"" + REMOVE_ADS_FULL + "\"}");
        assertEquals(Arrays.asList("onbought " + REMOVE_ADS_FULL), toScript);

        comeBack();
        send("restorePurchases", "");
        send("purchasedItemList", "");
        // The full pack is reported once and then kept nowhere: the restore finds nothing and the
        // owned list is empty.
        assertEquals(Arrays.asList("onbought " + REMOVE_ADS_FULL, NOTHING_TO_RESTORE, "purchasedItemList []"), toScript);
    }
}
