package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileExtensionObject;

/** The signed-in user's profile as the live part shows it. */
public final class UserProfileHelper {
    private UserProfileHelper() {
    }

    /** The signed-in user's nick, or null when nobody is signed in. */
    public static String getNickname() {
        UserProfileExtensionObject profile = ContactInterface.getInterfaceImpl().getCurrentUserProfile();
        return profile == null ? null : profile.nick;
    }
}
