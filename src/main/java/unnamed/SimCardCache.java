package unnamed;

/** The SIM card data (serial number, state) that the privacy hooks read last, kept until the SIM changes. */
public final class SimCardCache {
    public static volatile String value;

    private SimCardCache() {
    }

    public static void clear() {
        value = null;
    }
}
