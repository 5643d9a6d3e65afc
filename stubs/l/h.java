package l;

/** Stand-in for the store's billing client: what to consume, by purchase token, built by h.b(). */
public class h {
    final String purchaseToken;

    private h(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static a_2 b() {
        return new a_2();
    }

    public static class a_2 {
        private String purchaseToken;

        public a_2 b(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public h a() {
            return new h(purchaseToken);
        }
    }
}
