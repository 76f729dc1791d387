package unnamed;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;

/** The signed-in user as the live screens ask for it. */
public final class UserSession {

    private UserSession() {
    }

    /** The signed-in user's id; 0 when nobody is signed in. */
    public static long getUid() {
        return UserEngineInterface.getInstance().getCurrentUid();
    }
}
