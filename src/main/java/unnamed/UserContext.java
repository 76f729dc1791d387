/*
 * Gives the signed-in user's id as the contact module reports it.
 */
package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;

/** The signed-in user. */
public final class UserContext {
    private UserContext() {
    }

    public static long getUid() {
        return ContactInterface.getInstance().getCurrentUid();
    }
}
