package l;

/** Stand-in for the store's billing client: hears the acknowledge answer. */
public interface b_2 {
    void a(g billingResult);
}
