package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** The mail module's switches, read from the config store ("mail"); each is on unless set off. */
public final class ImmerseModeUtils {

    private ImmerseModeUtils() {
    }

    /** Whether an address that names no account is looked up as an account's alias. */
    public static boolean isAliasLoadEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("mail", "mail_alias_load_enabled", true);
    }

    /** Whether the sign-in dialog falls back to the given page when no page is in front. */
    public static boolean isTopActivityFallbackEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("mail", "mail_top_activity_fallback_enabled", true);
    }
}
