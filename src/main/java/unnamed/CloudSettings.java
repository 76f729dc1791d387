package unnamed;

import com.alibaba.android.dingtalkbase.tools.CloudSettingMemCache;

/**
 * The calendar's settings kept in the user's cloud settings. No source names their module or keys:
 * "calendar" / "sync_mail" are this class's own.
 */
public final class CloudSettings {

    private CloudSettings() {
    }

    /** Whether the user lets the calendar sync the mail account's events ("1" or "true"). */
    public static boolean isSyncMailEnabled() {
        String value = CloudSettingMemCache.getInstance().getValue("calendar", "sync_mail");
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }
}
