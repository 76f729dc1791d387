package unnamed;

/** The calendar home's title: the shown day's month, or the other tab's title. */
public final class SyncFinisher {
    private static volatile String tabTitle = "";
    private static volatile long date;

    private SyncFinisher() {
    }

    public static void onTabTitleChanged(String title) {
        tabTitle = title == null ? "" : title;
    }

    public static void onDateChanged(long time) {
        date = time;
    }
}
