package l;

import java.util.List;

/** Stand-in for the store's billing client: a product query, built by q.a(). */
public class q {
    final List<b_2> products;

    private q(List<b_2> products) {
        this.products = products;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        private List<b_2> products;

        public a_2 b(List<b_2> products) {
            this.products = products;
            return this;
        }

        public q a() {
            return new q(products);
        }
    }

    /** One product asked for, built by b_2.a(): b() product id, c() product type. */
    public static class b_2 {
        final String productId;
        final String productType;

        private b_2(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static a_2 a() {
            return new a_2();
        }

        public static class a_2 {
            private String productId;
            private String productType;

            public a_2 b(String productId) {
                this.productId = productId;
                return this;
            }

            public a_2 c(String productType) {
                this.productType = productType;
                return this;
            }

            public b_2 a() {
                return new b_2(productId, productType);
            }
        }
    }
}
