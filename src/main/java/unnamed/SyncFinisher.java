package unnamed;

/** The calendar home's title: the shown day's month, or the other tab's title; nothing in the tree reads it. */
public final class SyncFinisher {
    private SyncFinisher() {
    }

    public static void onTabTitleChanged(String title) {
    }

    public static void onDateChanged(long time) {
    }

    /** A calendar sync package saved; nothing in the tree waits for it. */
    public static void finish() {
    }
}
