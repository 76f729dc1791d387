package unnamed;

import com.alibaba.android.calendar.widget.NewScheduleHeaderView;

import java.lang.ref.WeakReference;

/**
 * The calendar home's title in tab mode: the shown day's month on the calendar tab (an empty tab
 * title), the tab title on the others; the tab-mode header shows it.
 */
public final class SyncFinisher {
    private static WeakReference<NewScheduleHeaderView> header = new WeakReference<>(null);
    private static String tabTitle = "";
    private static long date = System.currentTimeMillis();

    private SyncFinisher() {
    }

    /** The header that shows the title from now on (null: none); the calendar tab comes first. */
    public static void showIn(NewScheduleHeaderView view) {
        header = new WeakReference<>(view);
        tabTitle = "";
    }

    public static void onTabTitleChanged(String title) {
        tabTitle = title == null ? "" : title;
        show();
    }

    public static void onDateChanged(long time) {
        date = time;
        show();
    }

    private static void show() {
        NewScheduleHeaderView view = header.get();
        if (view != null) {
            if (tabTitle.isEmpty()) {
                view.refreshDate(date);
            } else {
                view.setTitle(tabTitle);
            }
        }
    }

    /** A calendar sync package saved; nothing in the tree waits for it. */
    public static void finish() {
    }
}
