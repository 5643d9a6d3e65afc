package l;

import java.util.ArrayList;

/** Stand-in for the store's billing client: a purchase, always of one product. a() account (none is set in
 * a flow here, so null), b() order id, c() product ids, d() state (1 purchased), e() token,
 * f() original JSON, g() acknowledged.
 */
public class m_2 {
    private final String orderId;
    private final ArrayList<String> products = new ArrayList<>();
    private final String purchaseToken;
    boolean acknowledged = false;

    m_2(String productId, int number) {
        products.add(productId);
        orderId = "GPA.0000-" + number;
        purchaseToken = "token-" + number;
    }

    public String a() {
        return null;
    }

    public String b() {
        return orderId;
    }

    public ArrayList<String> c() {
        return products;
    }

    public int d() {
        return 1;
    }

    public String e() {
        return purchaseToken;
    }

    public String f() {
        return "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + products.get(0)
                + "\",\"purchaseToken\":\"" + purchaseToken + "\",\"acknowledged\":" + acknowledged + "}";
    }

    public boolean g() {
        return acknowledged;
    }
}
