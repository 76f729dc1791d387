package unnamed;

import android.content.Context;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.ConfSession;

/**
 * Screen sharing in the running conference.
 */
public final class ScreenShareHelper {

    private ScreenShareHelper() {
    }

    /** Stops member's screen share; only the own share can be stopped here. */
    public static void stop(Context context, ConfMember member) {
        ConfSession session = (ConfSession) ConfEngine.getInstance().getCurrentSession();
        if (session != null && member.isSelf()) {
            session.setScreenShare(false);
        }
    }
}
