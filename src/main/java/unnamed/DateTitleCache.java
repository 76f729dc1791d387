package unnamed;

/** The month title of the day the calendar home shows; nothing in the tree reads it. */
public final class DateTitleCache {
    private DateTitleCache() {
    }

    public static void update(long time) {
    }
}
