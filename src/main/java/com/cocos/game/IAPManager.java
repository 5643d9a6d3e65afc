/*
 * Drives a billing client for a Cocos script, reporting back through JsbBridge.sendToScript
 * messages from a singleton made by Initialize. The constructor builds mBillingClient with this
 * object as its p_2 listener. It parks the startup query until the connection callback starts it
 * on a new thread. That query calls mBillingClient.e for both sku ids and mBillingClient.f for
 * "inapp"; each callback stores its list, sets a flag and calls finishRecekIAP, which reports once
 * both have arrived. Purchases pass through tryProsesPurchase, tryConsume and purchaseSuccess,
 * which sends "onbought" and reports the list again.
 */
package com.cocos.game;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cocos.lib.JsbBridge;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l.a_2;
import l.b_2;
import l.c_2;
import l.e_2;
import l.f;
import l.g;
import l.h;
import l.i;
import l.k;
import l.l_2;
import l.m_2;
import l.o_2;
import l.p_2;
import l.q;
import l.r;

import org.json.JSONObject;

import analytics.AdAnalytics;

public class IAPManager implements p_2 {
    private c_2 mBillingClient;
    private Activity activity;
    private String curSKUId;
    /**
     * Null until the first mBillingClient.e callback with code 0; finishRecekIAP, purchaseItem,
     * tryConsume and tryProsesPurchase iterate it without a null check.
     */
    private List<k> mProductDetailsList;
    /**
     * Replaced whole by every mBillingClient.f callback, both in doQueryPendingItem and in
     * onResume; purchaseItem and purchasedItemList treat null as no purchases.
     */
    private List<m_2> purchaseList;
    private boolean billingServiceIsConnected;
    private Runnable pendingTask = null;
    private static IAPManager Instance;
    private boolean finishQueryProduct = false;
    private boolean finishQueryPurchase = false;
    private String myGameId;
    /**
     * Index 0 and 1 are the two ids queried at startup; tryConsume sends an id equal to index 1
     * straight to purchaseSuccess without calling mBillingClient.b.
     */
    private String[] sku = new String[]{"com.owngames.magic.wand.removeads_full","com.owngames.magic.wand.removeads"};
    boolean firstOnly = true;
    boolean isProsesBuying = false;

    public static void Initialize(Activity activity, String gameId, String[] skuId, String tes ){
        Instance = new IAPManager(activity, gameId, skuId, tes);
    }

    public static IAPManager getInstance() {
        return Instance;
    }

    /**
     * doQueryPendingItem runs before the client exists, while billingServiceIsConnected still
     * holds its default false, so its request is always parked in pendingTask and only the
     * connection callback below starts it; the runnable reads mBillingClient only when it runs.
     */
    private IAPManager(Activity activity, String gameId, String[] skuId, String tes) {
        this.activity = activity;
        this.curSKUId = null;
        this.myGameId = "-1";
        doQueryPendingItem();

        billingServiceIsConnected = false;
        c_2.a_2 builder = c_2.d( activity );
        builder.b();
        // builder.c receives this object as its p_2; a() then builds the client that every later
        // call uses.
        builder.c( this );
        mBillingClient = builder.a();
        // Its a callback marks the service connected without inspecting billingResult and starts
        // the parked request on a new thread, clearing pendingTask so it runs once; a disconnect
        // clears the flag, so later doQueryPendingItem calls park again.
        e_2 stateListener = new e_2() {
                @Override
                public void a(g billingResult) {
                    billingServiceIsConnected = true;
                    if (pendingTask != null) {
                        new Thread(pendingTask).start();
                        pendingTask = null;
                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                    billingServiceIsConnected = false;
                }
        };

        mBillingClient.g( stateListener );
    }

    public void doQueryPendingItem(){
        Runnable queryProductListRunnable = new Runnable() {
            @Override
            public void run() {
                try
                {
                    // Runs on its own thread, so the 5000 ms wait does not block the caller; an
                    // interrupt lands in the catch and neither request is sent.
                    Thread.sleep(5000);

                    q.a_2 builder = q.a();
                    q.b_2.a_2 builder0 = q.b_2.a();
                    String sku = IAPManager.this.sku[0];
                    builder0.b( sku );
                    builder0.c( "inapp" );
                    q.b_2 product0 = builder0.a();
                    q.b_2.a_2 builder1 = q.b_2.a();
                    String sku1 = IAPManager.this.sku[1];
                    builder1.b( sku1 );
                    builder1.c( "inapp" );
                    q.b_2 product1 = builder1.a();
                    builder.b( ImmutableList.of( product0, product1 ));

                    q queryProductDetailsParams = builder.a();
                    mBillingClient.e(
                    queryProductDetailsParams,
                        new l_2() {
                            @Override
                            public void a(g billingResult, List<k> list) {
                                // 0 = OK
                                if (billingResult.a() == 0) {
                                    // Any other code leaves finishQueryProduct false, so
                                    // finishRecekIAP never reports until a later
                                    // doQueryPendingItem call succeeds.
                                    mProductDetailsList = list;
                                    finishQueryProduct = true;
                                    finishRecekIAP();
                                }
                            }
                        }
                    );

                    r.a_2 queryPurchasesParamsBuilder = r.a();
                    queryPurchasesParamsBuilder.b("inapp");
                    mBillingClient.f(
                        queryPurchasesParamsBuilder.a(),
                        new o_2() {
                            @Override
                            public void a(@NonNull g billingResult, @NonNull List<m_2> list) {
                                purchaseList = list;
                                finishQueryPurchase = true;
                                finishRecekIAP();
                            }
                        }
                    );
                }
                catch( Exception e)
                {
                    e.printStackTrace();
                }
            }
        };
        if (billingServiceIsConnected) {
            new Thread(queryProductListRunnable).start();
        } else {
            pendingTask = queryProductListRunnable;
        }
    }

    /**
     * Example: mProductDetailsList holds A with oto.a() "$1" and B, and purchaseList has an entry
     * whose c() contains B with d() == 1; the message becomes
     * [{"type":"A","price":"$1"},{"type":"B","price":"x1"}]. It is put as a string under "iap", so
     * the script gets it JSON-encoded inside the object, not as a nested array.
     */
    public void finishRecekIAP(){
        if( !finishQueryPurchase || !finishQueryProduct )
            return;

        String msg = "[";
        for(int n = 0; n < mProductDetailsList.size(); n++) {
            k pd = mProductDetailsList.get(n);
            k.a_2 oto = pd.b();
            String priceString = oto.a();
            if( purchaseList != null ) {
                for (int x = 0; x < purchaseList.size(); x++) {
                    // The inner break leaves only the loop over c(); skip carries it out of the
                    // purchase loop, so the first matching entry with d() == 1 decides the price.
                    boolean skip = false;
                    List<String> l = purchaseList.get(x).c();
                    for(String s : l) {
                        if (s.compareTo(mProductDetailsList.get(n).c()) == 0) {
                            // 1 = purchased
                            if( purchaseList.get(x).d() == 1 )
                            {
                                priceString = "x1";
                                skip = true;
                                break;
                            }
                        }
                    }
                    if( skip )
                        break;
                }
            }
            msg += "{\"type\":\""+mProductDetailsList.get(n).c()+"\",\"price\":\""+priceString+"\"}";
            if (n != mProductDetailsList.size() - 1) msg += ",";
        }
        msg += "]";
        try {
            JSONObject json = new JSONObject();
            json.put("iap", msg);
            JsbBridge.sendToScript("finishInitIAP", json.toString());
        } catch (Exception e) {

        }
        // Only the first report starts onResume(false), which queries again and hands each d() ==
        // 1 entry to tryProsesPurchase; purchaseSuccess also calls this method, and the flag keeps
        // those later reports from starting another pass.
        if( firstOnly ) {
            firstOnly = false;
            onResume(false);
        }
    }

    /**
     * Only entries with d() == 1 go on, with giveToClient true; code 0 with a null list falls
     * through every branch to the final else and sends onFailedIAP.
     */
    @Override
    public void onPurchasesUpdated(@NonNull g billingResult, @Nullable List<m_2> list) {
        // response codes: 0 = OK, 7 = item already owned, 1 = user canceled
        if (billingResult.a() == 0 && list != null) {
            for (m_2 purchase : list) {
                if( purchase.d() == 1 )
                    tryProsesPurchase(purchase, true);
            }
        }else if( billingResult.a() == 7) {
            // Code 7 always reports this fixed id, equal to sku[1], whichever item was being
            // bought.
            JsbBridge.sendToScript("onbought", "com.owngames.magic.wand.removeads");
        }else if (billingResult.a() == 1) {
            JsbBridge.sendToScript("onFailedIAP", "");
        } else {
            JsbBridge.sendToScript("onFailedIAP", "");
        }
    }

    /**
     * A null mBillingClient makes the call do nothing; while isProsesBuying is set the call only
     * clears it, so the onResume after purchaseItem sends no query.
     */
    public void onResume(boolean messageIfNoTransaction){
        if( mBillingClient != null ){
            if( isProsesBuying ) {
                isProsesBuying = false;
                return;
            }
            r.a_2 queryPurchasesParamsBuilder = r.a();
            queryPurchasesParamsBuilder.b("inapp");
            mBillingClient.f(
            queryPurchasesParamsBuilder.a(),
                new o_2() {
                    @Override
                    public void a(@NonNull g billingResult, @NonNull List<m_2> list) {
                        purchaseList = list;
                        finishQueryPurchase = true;
                        // The empty-list notice is checked before the result code; with
                        // messageIfNoTransaction false an empty list loops zero times in the else
                        // branch, and a non-zero code there hands nothing on.
                        if( messageIfNoTransaction && purchaseList.size() == 0 ){
                            try {
                                JSONObject json = new JSONObject();
                                json.put("title", "Informasi");
                                json.put("desc", "Tidak ada transaksi yang belum dipulihkan.");
                                JsbBridge.sendToScript("NotifBeliIAP", json.toString());
                            } catch (Exception e) {
                            }
                        }else {
                            if( billingResult.a() == 0) {
                                for (m_2 purchase : list) {
                                    if (purchase.d() == 1)
                                        tryProsesPurchase(purchase, true);
                                }
                            }
                        }
                    }
                }
            );
        }
    }

    public void purchaseFailed(){
        JsbBridge.sendToScript("onFailedIAP", "");
    }

    /**
     * Expects JSON such as {"sku":"X"}. A d() == 1 entry in purchaseList whose c() contains X goes
     * to tryProsesPurchase and no purchase is launched; otherwise the first mProductDetailsList
     * entry with c() equal to X is passed to mBillingClient.c. Bad JSON, a missing key or a null
     * list end in the empty catch, sending nothing.
     */
    public void purchaseItem(String jsonSkuId){
        try {
            JSONObject json = new JSONObject(jsonSkuId);
            String skuId = json.getString("sku");
            // Set before any check, so a return through isBought, a missing entry or an exception
            // still leaves it set for the next onResume to clear.
            isProsesBuying = true;
            //check this item is bought or not
            boolean isBought = false;
            if( purchaseList != null ) {
                for(m_2 purchase : purchaseList) {
                    if( purchase.d() == 1 ){
                        List<String> l = purchase.c();
                        for(String s : l) {
                            if (s.compareTo(skuId) == 0) {
                                isBought = true;
                                tryProsesPurchase(purchase, true);
                                break;
                            }
                        }
                    }
                    if (isBought)
                        break;
                }
            }

            if( isBought )
                return;

            curSKUId = skuId;
            k pd = null;
            for(k pp : mProductDetailsList) {
                if (pp.c().compareTo(skuId) == 0) {
                    pd = pp;
                    break;
                }
            }

            if( pd != null ) {
                f.b_2.a_2 paramBuilder = f.b_2.a();
                paramBuilder.b( pd );
                ImmutableList<f.b_2> l = ImmutableList.of(paramBuilder.a());
                f.a_2 builder = f.a();
                builder.b( l );
                f params = builder.a();
                mBillingClient.c( activity, params );
            }
            else{
                Log.d("FAILED IAP","PD IS NULL");
            }
        }catch(Exception e){
        }
    }

    /**
     * sk is one id from the purchase's c(). The last mProductDetailsList entry with c() equal to
     * sk supplies analytics, with oto.b() divided by 1000000.0f, so 29990000 is logged as 29.99;
     * no match skips analytics only. The sku[1] id reaches purchaseSuccess at once, any other only
     * after mBillingClient.b reports code 0 for the token.
     */
    private boolean tryConsume(m_2 purchase, String purchaseToken, String account, String sk, boolean giveToClient) {
        try
        {
            String orderId = purchase.b();
            String data = purchase.f();

            k.a_2 oto = null;
            for(int x = 0; x < mProductDetailsList.size(); x++)
            {
                if( mProductDetailsList.get(x).c().compareTo(sk) == 0 ){
                    oto = mProductDetailsList.get(x).b();
                }
            }
            if( oto != null ){
                AdAnalytics.logPurchase("Google Play Store", oto.c(), oto.b()/1000000.0f, sk, "default", orderId, data);
                AdAnalytics.logEvent("IAP", "sku="+sk+";currency="+oto.c()+";value="+(oto.b()/1000000.0f)+";");
            }
            if( sk.compareTo(sku[1]) == 0 )
            {
                getInstance().purchaseSuccess(purchase, giveToClient, sk);
            } else {
                h.a_2 builder = h.b();
                builder.b( purchaseToken );
                h consumeParams = builder.a();

                i listener = new i() {
                    @Override
                    public void a(g billingResult, String outToken) {
                        if (billingResult.a() == 0) {
                            getInstance().purchaseSuccess(purchase, giveToClient, sk);
                        }
                    }
                };

                mBillingClient.b( consumeParams, listener );
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * With giveToClient false only the list is reported again; finishRecekIAP reads the stored
     * purchaseList, which this method does not refresh.
     */
    public void purchaseSuccess(m_2 purchase, boolean giveToClient, String sku){
        if( giveToClient ){
            // Only this fixed id, equal to sku[1], adds free ads; every delivered id is then sent
            // as onbought.
            if(sku.compareTo("com.owngames.magic.wand.removeads") == 0) {
                AdsManager.Instance.addFreeAds(8553600L);
            }
            JsbBridge.sendToScript("onbought", sku);
        }
        finishRecekIAP();
    }

    /**
     * Lists the first id of each d() == 1 purchase: two such entries with first ids A and B give
     * ["A","B"], and a null or empty purchaseList gives "[]".
     */
    public String purchasedItemList(){
        String msg = "[";
        int countItem = 0;
        if( purchaseList != null ) {
            for(m_2 purchase : purchaseList) {
                if (purchase.d() == 1 ){
                    if( countItem != 0 )
                        msg += ",";
                    msg += "\"";
                    msg += ((ArrayList<String>) purchase.c()).get(0);
                    msg += "\"";
                    ++countItem;
                }
            }
        }
        msg += "]";
        return msg;
    }

    public void setMyGameId(String gameId){
        myGameId = gameId;
    }

    /**
     * A null purchase throws at once. When g() is false, mBillingClient.a gets the token and its
     * callback, whatever its code, runs tryConsume for every id in c(); when g() is true and
     * giveToClient is true, tryConsume runs for each id directly.
     */
    public void tryProsesPurchase(m_2 purchase, boolean giveToClient) {
        Objects.requireNonNull(purchase);

        List<String> products = purchase.c();
        String purchaseToken = purchase.e();
        String account = purchase.a();
        if( !purchase.g() ) {
            a_2.a_3 acknowledgePurchaseParamsBuilder = a_2.b();
            acknowledgePurchaseParamsBuilder.b(purchaseToken);
            a_2 acknowledgePurchaseParams = acknowledgePurchaseParamsBuilder.a();
            b_2 listener = new b_2() {
                @Override
                public void a(g billingResult) {
                    for (String product : products) {
                        tryConsume(purchase, purchaseToken, account, product, giveToClient);
                    }
                }
            };
            mBillingClient.a(acknowledgePurchaseParams, listener );
        }
        else{
            // The first mProductDetailsList entry whose c() equals the first id picks the message:
            // "prereg_rew_1" sends its notice and still goes through tryConsume, any other id
            // sends a notice with pd.a() and is not consumed; with no matching entry nothing is
            // sent.
            if( !giveToClient ){
                for(k pd : mProductDetailsList){
                    if( ((ArrayList<String>)purchase.c()).get(0).compareTo(pd.c()) == 0 ){
                        if( ((ArrayList<String>)purchase.c()).get(0).compareTo("prereg_rew_1") == 0 ) {
                            //kasi gift
                            try {
                                JSONObject json = new JSONObject();
                                json.put("title", "Selamat datang!");
                                json.put("desc", "Terima kasih telah pre-register kamu mendapatkan\n1 kantung peridot dan 3 kartu tante eksis!");
                                json.put("ext", "prereg_rew_1");
                                JsbBridge.sendToScript("NotifBeliIAP", json.toString());
                                tryConsume(purchase, purchaseToken, account, "prereg_rew_1", giveToClient);
                            } catch (Exception e) {
                            }
                        }
                        else {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("title", "Transaksi Dipulihkan!");
                                json.put("desc", "Kamu berhasil memulihkan transaksi:\n" + pd.a());
                                JsbBridge.sendToScript("NotifBeliIAP", json.toString());
                            } catch (Exception e) {
                            }
                        }
                        break;
                    }
                }
                return;
            }

            for (String product : products) {
                tryConsume(purchase, purchaseToken, account, product, giveToClient);
            }
        }
    }
}
