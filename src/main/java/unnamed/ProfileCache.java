package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

/** The user profiles already at hand (the contact module's kept ones), by user id. */
public final class ProfileCache {

    private ProfileCache() {
    }

    public static ProfileEntry getProfile(long uid) {
        UserProfileObject profile = ContactInterface.getInterfaceImpl().getUserProfile(uid);
        if (profile == null) {
            return null;
        }
        ProfileEntry entry = new ProfileEntry();
        entry.name = profile.nick;
        entry.avatarMediaId = profile.avatarMediaId;
        return entry;
    }

    /** A kept profile. */
    public static class ProfileEntry extends AnchorData.Profile {
    }
}
