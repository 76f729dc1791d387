package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * The mail sync's settings. No source names the key of the most mails one sync run takes; this
 * build reads "general" / "eas_sync_window_size", 200 when unset or unreadable.
 */
public final class SyncConfig {
    private SyncConfig() {
    }

    public static int getWindowSize() {
        return ConvertUtils.parseInt(GaeaConfigInterface.getInstance().getString("general", "eas_sync_window_size", null), 200);
    }
}
