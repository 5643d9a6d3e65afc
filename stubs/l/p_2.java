package l;

import java.util.List;

/** Stand-in for the store's billing client: hears the end of a billing flow. */
public interface p_2 {
    void onPurchasesUpdated(g billingResult, List<m_2> purchases);
}
