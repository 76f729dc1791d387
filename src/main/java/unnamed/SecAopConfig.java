package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;

/**
 * Switches of the security hooks. No source names their keys; this build reads
 * "sec_aop_media_store", "sec_aop_calendar_content" and "sec_aop_contacts_content" of config module
 * "general", each off while the store has no value.
 */
public final class SecAopConfig {
    private SecAopConfig() {
    }

    private static boolean read(String key) {
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), key, false);
    }

    /** The media store's image insert is watched. */
    public static boolean isMediaStoreAopEnabled() {
        return read("sec_aop_media_store");
    }

    /** Deletes through the calendar provider are handled by the calendar hook. */
    public static boolean isCalendarContentAopEnabled() {
        return read("sec_aop_calendar_content");
    }

    /** Deletes through the contacts provider are handled by the contacts hook. */
    public static boolean isContactsContentAopEnabled() {
        return read("sec_aop_contacts_content");
    }
}
