package unnamed;

/** Plain text of what an input shows: emotion and @ pictures are their codes already, so spans are dropped. */
public final class SpanTextUtils {
    private SpanTextUtils() {
    }

    public static String toPlainText(CharSequence text) {
        return text == null ? "" : text.toString();
    }
}
