package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.selrovel.protocol.android.server.AccountServer;

/** The profile server's calls about an organisation's members' surroundings. */
public final class UserProfileService {
    private static final UserProfileService INSTANCE = new UserProfileService();

    private UserProfileService() {
    }

    public static UserProfileService getInstance() {
        return INSTANCE;
    }

    /** Answers the terminals bound under the sub-organisation, or null when it has none. */
    public void getApTerminalInfo(long orgId, long subOrgId, ApiEventListener<ApTerminalInfo> listener) {
        listener.onDataReceived(AccountServer.getApTerminalInfo(orgId, subOrgId));
    }
}
