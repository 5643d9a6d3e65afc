package l;

/** Stand-in for the store's billing client: hears the consume answer. */
public interface i {
    void a(g billingResult, String purchaseToken);
}
