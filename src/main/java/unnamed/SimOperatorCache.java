package unnamed;

/** The SIM operator (code and name) that the privacy hooks read last, kept until the SIM changes. */
public final class SimOperatorCache {
    public static volatile String value;

    private SimOperatorCache() {
    }

    public static void clear() {
        value = null;
    }
}
