package unnamed;

import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.service.ControlService;

/**
 * What a running conference's session answers.
 */
public final class ConfSessionHelper {

    private ConfSessionHelper() {
    }

    /** A session with host control answers each call it makes, so the page waits for it. */
    public static boolean waitsForCallResult(IConfSession session) {
        return session != null && session.getAPI(ControlService.class) != null;
    }
}
