package l;

import java.util.List;

/** Stand-in for the store's billing client: hears the product query answer. */
public interface l_2 {
    void a(g billingResult, List<k> productDetailsList);
}
