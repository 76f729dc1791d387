package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

/** The signed-in account's safety state. */
public final class SafeAccountUtils {

    private SafeAccountUtils() {
    }

    /** True when the signed-in user's profile carries a verified real name. */
    public static boolean isAccountVerified() {
        UserProfileObject profile = UserEngineInterface.getInstance().getCurrentUserProfile();
        return profile != null && !TextUtils.isEmpty(profile.realName);
    }
}
