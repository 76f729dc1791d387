package unnamed;

import com.alibaba.android.mozisdk.conf.IConfSession;

/**
 * Nicknames in a conference: whether a renamed member's own name is shown beside the new one.
 */
public final class ConfNickHelper {

    private ConfNickHelper() {
    }

    /** hostsOnly: only hosts and co-hosts see the original names. */
    public static boolean showOriginNick(IConfSession session, boolean hostsOnly) {
        return session != null && (!hostsOnly || ConfMemberHelper.canManageMembers(session));
    }
}
