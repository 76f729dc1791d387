package unnamed;

import com.alibaba.android.dingtalk.userbase.UserEngineInterface;

/** The favorites space of the signed-in user: the user's id. */
public final class SpaceIdProvider {
    private SpaceIdProvider() {
    }

    public static String getCurrentSpaceId() {
        return String.valueOf(UserEngineInterface.getInstance().getCurrentUid());
    }
}
