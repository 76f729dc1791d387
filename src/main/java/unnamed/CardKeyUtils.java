package unnamed;

/** The string form of a page's focus key, which its cards carry. */
public final class CardKeyUtils {
    private CardKeyUtils() {
    }

    public static String toKeyString(int key) {
        return "card_key_" + key;
    }
}
