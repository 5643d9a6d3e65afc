package l;

import java.util.List;

/** Stand-in for the store's billing client: the parameters of a billing flow, built by f.a(). */
public class f {
    final List<b_2> products;

    private f(List<b_2> products) {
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

        public f a() {
            return new f(products);
        }
    }

    /** One product to buy, built by b_2.a(): b() its details. */
    public static class b_2 {
        final k productDetails;

        private b_2(k productDetails) {
            this.productDetails = productDetails;
        }

        public static a_2 a() {
            return new a_2();
        }

        public static class a_2 {
            private k productDetails;

            public a_2 b(k productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public b_2 a() {
                return new b_2(productDetails);
            }
        }
    }
}
