package l;

import java.util.List;

/** Stand-in for the store's billing client: hears the purchase query answer. */
public interface o_2 {
    void a(g billingResult, List<m_2> purchases);
}
