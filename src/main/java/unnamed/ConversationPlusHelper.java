package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkim.base.config.ConversationPlusConfig;

/**
 * Which entries the chat's "+" panel offers: each on unless its key "im"/"plus_entry_<type>"
 * turns it off.
 */
public final class ConversationPlusHelper {
    private ConversationPlusHelper() {
    }

    public static boolean isEntryEnabled(ConversationPlusConfig.EntryType type) {
        return GaeaConfigInterface.getInstance().getBoolean("im", "plus_entry_" + type.name().toLowerCase(java.util.Locale.ROOT), true);
    }
}
