package l;

/** Stand-in for the store's billing client: hears the connection's state. */
public interface e_2 {
    void a(g billingResult);

    void onBillingServiceDisconnected();
}
