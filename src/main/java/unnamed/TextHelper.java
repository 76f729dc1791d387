package unnamed;

/**
 * Small text helpers.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /** The parts joined; a null part adds nothing. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
