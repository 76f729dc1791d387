package unnamed;

import com.alibaba.android.dingtalkim.base.IMInterface;

/**
 * Burn-after-reading chats: the realm (the user's organisation domain) supports them when secret
 * chats are permitted to its users.
 */
public final class BurnChatHelper {
    private BurnChatHelper() {
    }

    public static boolean isRealmSupported() {
        return IMInterface.getInstance().isSecretChatOrgPermitted();
    }
}
