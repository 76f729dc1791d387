package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** The contact pages' policy switches from the config store ("contact"), off while unset. */
public final class ContactPolicy {

    private ContactPolicy() {
    }

    public static boolean isNewFriendHidden() {
        return GaeaConfigInterface.getInstance().getBoolean("contact", "hide_new_friend_entry", false);
    }
}
