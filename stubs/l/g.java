package l;

/** Stand-in for the store's billing client: a result, by its response code (0 OK, 1 cancelled, 7 already
 * owned, 8 not owned).
 */
public class g {
    private final int responseCode;

    public g(int responseCode) {
        this.responseCode = responseCode;
    }

    public int a() {
        return responseCode;
    }
}
