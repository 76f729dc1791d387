/*
 * Keeps a single app-wide AnchorManager behind synchronized accessors. getSession returns null
 * until createSession runs and again after destroySession.
 */
package unnamed;

import com.alibaba.android.dingtalk.live.anchor.AnchorManager;
import com.alibaba.android.dingtalk.live.anchor.IAnchorSession;

/** Holds the one anchor session of the app, which outlives the anchor page. */
public class LiveSessionManager {
    private static final LiveSessionManager INSTANCE = new LiveSessionManager();
    private AnchorManager session;

    public static LiveSessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized IAnchorSession getSession() {
        return session;
    }

    public synchronized IAnchorSession createSession() {
        // Replaces any existing session without destroying it, so destroySession should run first
        // to end the old one.
        session = new AnchorManager();
        return session;
    }

    public synchronized void destroySession() {
        if (session != null) {
            session.destroy();
            session = null;
        }
    }
}
