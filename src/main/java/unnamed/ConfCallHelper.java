package unnamed;

import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.service.ControlService;
import com.alibaba.android.mozisdk.utils.DDCallback;

/**
 * Calls a member into the running conference, or cancels the call, through the session's host
 * control; the callback (may be null) gets the answer.
 */
public final class ConfCallHelper {

    private ConfCallHelper() {
    }

    public static void callMember(IConfSession session, ConfMember member, DDCallback callback) {
        ControlService service = session.getAPI(ControlService.class);
        if (service != null) {
            service.callMember(member.getUid(), callback);
        }
    }

    public static void cancelCall(IConfSession session, ConfMember member, DDCallback callback) {
        ControlService service = session.getAPI(ControlService.class);
        if (service != null) {
            service.cancelCall(member.getUid(), callback);
        }
    }
}
