package unnamed;

import android.text.format.DateUtils;

/** The month title of the day the calendar home shows ("December 2026"). */
public final class DateTitleCache {
    private static volatile String title = "";

    private DateTitleCache() {
    }

    public static void update(long time) {
        title = DateUtils.formatDateTime(AppContextHolder2.getInstance().getContext(), time,
                DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);
    }
}
