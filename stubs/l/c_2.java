package l;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the store's billing client (no store is reached). It answers on the main looper:
 * connecting answers OK; a product query answers the products asked for out of its catalogue,
 * which stands for the store's product setup; a purchase query answers what is owned. A billing
 * flow ends unpaid (1, no purchase), for an owned product with 7; only a test's own call to payFor
 * makes the next flow for that product succeed and the purchase owned. Acknowledge and consume act
 * on an owned purchase (8 when none has that token).
 */
public class c_2 {
    private static final List<k> CATALOGUE = List.of(
            new k("com.owngames.magic.wand.removeads_full", "Remove ads (full)", "Rp 49.000", 49_000_000_000L, "IDR"),
            new k("com.owngames.magic.wand.removeads", "Remove ads", "Rp 29.000", 29_000_000_000L, "IDR"));
    private static final Set<String> paid = new HashSet<>();
    private static int purchaseCount = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final p_2 purchasesListener;
    /**
     * Owned purchases live only in this client, so a new client owns nothing. The store keeps
     * purchases per account.
     */
    private final List<m_2> owned = new ArrayList<>();

    private c_2(p_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** For tests only: pays for the next billing flow of this product. */
    public static void payFor(String productId) {
        paid.add(productId);
    }

    public static a_2 d(Context context) {
        return new a_2();
    }

    /** Connects. */
    public void g(e_2 listener) {
        // Always answers OK here. The real client can fail to reach the billing service.
        mainHandler.post(() -> listener.a(new g(0)));
    }

    /** Queries product details. */
    public void e(q params, l_2 listener) {
        mainHandler.post(() -> {
            List<k> found = new ArrayList<>();
            for (q.b_2 product : params.products) {
                for (k details : CATALOGUE) {
                    if (details.c().equals(product.productId) && "inapp".equals(product.productType)) {
                        found.add(details);
                    }
                }
            }
            listener.a(new g(0), found);
        });
    }

    /** Queries owned purchases. */
    public void f(r params, o_2 listener) {
        mainHandler.post(() -> listener.a(new g(0), "inapp".equals(params.productType) ? new ArrayList<>(owned) : new ArrayList<>()));
    }

    /** Launches a billing flow; its end reaches the purchases listener. */
    public g c(Activity activity, f params) {
        String productId = params.products.get(0).productDetails.c();
        mainHandler.post(() -> {
            for (m_2 purchase : owned) {
                if (purchase.c().contains(productId)) {
                    purchasesListener.onPurchasesUpdated(new g(7), null);
                    return;
                }
            }
            // Paying is used up by one flow, so the next flow for the same product stays unpaid
            // unless payFor is called again.
            if (!paid.remove(productId)) {
                purchasesListener.onPurchasesUpdated(new g(1), null);
                return;
            }
            m_2 purchase = new m_2(productId, ++purchaseCount);
            owned.add(purchase);
            List<m_2> purchases = new ArrayList<>();
            purchases.add(purchase);
            purchasesListener.onPurchasesUpdated(new g(0), purchases);
        });
        return new g(0);
    }

    /** Consumes: the purchase is owned no more. */
    public void b(h params, i listener) {
        mainHandler.post(() -> {
            m_2 purchase = find(params.purchaseToken);
            if (purchase != null) {
                owned.remove(purchase);
            }
            listener.a(new g(purchase != null ? 0 : 8), params.purchaseToken);
        });
    }

    /** Acknowledges. */
    public void a(l.a_2 params, b_2 listener) {
        mainHandler.post(() -> {
            m_2 purchase = find(params.purchaseToken);
            if (purchase != null) {
                purchase.acknowledged = true;
            }
            listener.a(new g(purchase != null ? 0 : 8));
        });
    }

    private m_2 find(String purchaseToken) {
        for (m_2 purchase : owned) {
            if (purchase.e().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    /** The client's builder: b() allows pending purchases, c() sets the purchases listener. */
    public static class a_2 {
        private p_2 listener;

        public a_2 b() {
            return this;
        }

        public a_2 c(p_2 listener) {
            this.listener = listener;
            return this;
        }

        public c_2 a() {
            return new c_2(listener);
        }
    }
}
