package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.userbase.UserEntryItemEnum;

import java.util.Locale;

/**
 * Whether an entry of the user's own pages shows: on unless config (module "contact", key
 * "user_entry_disabled_" and the entry's name in lower case, e.g. "user_entry_disabled_mine_benefits";
 * no source names it) turns it off.
 */
public final class UserEntryConfig {
    private UserEntryConfig() {
    }

    public static boolean isEntryEnabled(UserEntryItemEnum item) {
        return item != null && !GaeaConfigInterface.getInstance().getBoolean("contact",
            "user_entry_disabled_" + item.name().toLowerCase(Locale.ROOT), false);
    }
}
