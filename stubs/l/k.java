package l;

/** Stand-in for the store's billing client: a product of the catalogue: a() title, b() its one-time price,
 * c() product id.
 */
public class k {
    private final String productId;
    private final String title;
    private final a_2 price;

    k(String productId, String title, String formattedPrice, long priceMicros, String currency) {
        this.productId = productId;
        this.title = title;
        this.price = new a_2(formattedPrice, priceMicros, currency);
    }

    public String a() {
        return title;
    }

    public a_2 b() {
        return price;
    }

    public String c() {
        return productId;
    }

    /** A one-time price: a() as shown, b() in micros, c() currency code. */
    public static class a_2 {
        private final String formattedPrice;
        private final long priceMicros;
        private final String currency;

        a_2(String formattedPrice, long priceMicros, String currency) {
            this.formattedPrice = formattedPrice;
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public String a() {
            return formattedPrice;
        }

        public long b() {
            return priceMicros;
        }

        public String c() {
            return currency;
        }
    }
}
