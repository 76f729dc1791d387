package unnamed;

import com.alibaba.android.dingtalk.personalbase.PersonalInterface;
import com.alibaba.android.dingtalkim.session.header.SessionHeaderHost;

/** Which kind of session list a header sits on. */
public final class SessionTypeHelper {
    private SessionTypeHelper() {
    }

    /** The home's list of the personal edition, while that edition is ready. */
    public static boolean isPersonalSession(SessionHeaderHost host) {
        return host.isHomeSession() && PersonalInterface.getInstance().isReady();
    }
}
