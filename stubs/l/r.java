package l;

/** Stand-in for the store's billing client: a purchase query by product type, built by r.a(). */
public class r {
    final String productType;

    private r(String productType) {
        this.productType = productType;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        private String productType;

        public a_2 b(String productType) {
            this.productType = productType;
            return this;
        }

        public r a() {
            return new r(productType);
        }
    }
}
