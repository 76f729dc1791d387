package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.doraemon.Doraemon;

/** The user's conference settings kept in the app's preferences: whether the summary row was seen. */
public final class MeetingSettings {
    private static final String PREFS = "tele_conf_settings";
    private static final String SUMMARY_SHOWN = "conf_summary_shown";

    private MeetingSettings() {
    }

    private static SharedPreferences prefs() {
        return Doraemon.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isSummaryShown() {
        return prefs().getBoolean(SUMMARY_SHOWN, false);
    }

    public static void markSummaryShown(boolean shown) {
        prefs().edit().putBoolean(SUMMARY_SHOWN, shown).apply();
    }
}
