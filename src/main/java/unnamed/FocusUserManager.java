package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

import java.util.ArrayList;
import java.util.List;

/** The followed users' profiles, in the order they were followed (FocusManager keeps who they are). */
public final class FocusUserManager {
    private static final FocusUserManager INSTANCE = new FocusUserManager();

    public static FocusUserManager getInstance() {
        return INSTANCE;
    }

    public boolean isFocusEnabled() {
        return FocusManager.getInstance().isFocusEnabled();
    }

    /** Each followed user's profile as the contact module has it, else one with the uid alone. */
    public List<UserProfileObject> getFocusUsers() {
        List<UserProfileObject> users = new ArrayList<>();
        for (long uid : FocusManager.getInstance().getFocusUids()) {
            users.add(getProfile(uid));
        }
        return users;
    }

    /** The user's profile as the contact module has it, else one with the uid alone. */
    public UserProfileObject getProfile(long uid) {
        UserProfileObject profile = ContactInterface.getInstance().getUserProfile(uid);
        if (profile == null) {
            profile = new UserProfileObject();
            profile.uid = uid;
        }
        return profile;
    }
}
