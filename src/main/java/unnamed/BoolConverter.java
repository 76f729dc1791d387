package unnamed;

/** Reads the live server's 0/1 switches. */
public final class BoolConverter {
    private BoolConverter() {
    }

    public static boolean toBoolean(Integer value) {
        return value != null && value == 1;
    }
}
