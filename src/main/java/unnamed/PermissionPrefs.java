package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers that the notification permission was refused, so the prompt is not shown again until
 * the permission is granted some other way.
 */
public class PermissionPrefs {
    static final String PREFS_NAME = "permission_prefs";
    static final String KEY_NEVER_ASK = "notification_never_ask";

    public static boolean isNeverAsk() {
        return prefs().getBoolean(KEY_NEVER_ASK, false);
    }

    public static void setNeverAsk(boolean neverAsk) {
        prefs().edit().putBoolean(KEY_NEVER_ASK, neverAsk).apply();
    }

    static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
