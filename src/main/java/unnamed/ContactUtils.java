package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

import java.util.Locale;

/** Helpers of the contact pages. */
public final class ContactUtils {
    /** True while the first load of the friend list runs; the contact module, which loads it, is not in the build. */
    public static boolean isFriendFirstLoading;

    private ContactUtils() {
    }

    public static void onFriendPageOpened() {
        ReportUtils.trackEvent("friend_page", "0");
    }

    /** The index letter of a contact: the first letter of the nick, "#" where it is no letter A to Z. */
    public static String getIndexLetter(UserProfileObject user) {
        String nick = user == null ? null : user.nick;
        if (TextUtils.isEmpty(nick)) {
            return "#";
        }
        String first = nick.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#";
    }
}
