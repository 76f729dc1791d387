package unnamed;

import android.text.TextUtils;

import com.alibaba.android.dingtalk.live.business.LiveSessionManager;
import com.alibaba.android.dingtalk.live.player.ISession;
import com.alibaba.android.dingtalk.live.player.PlaySession;

/** Holds the one live session of the app: making one ends the one before. */
public final class LiveSessionHolder {
    private static final LiveSessionHolder INSTANCE = new LiveSessionHolder();
    private ISession currentSession;

    private LiveSessionHolder() {
    }

    public static LiveSessionHolder getInstance() {
        return INSTANCE;
    }

    public synchronized ISession createSession(CreateLiveViewExtra extra) {
        if (currentSession != null) {
            currentSession.release();
        }
        currentSession = new PlaySession();
        return currentSession;
    }

    public synchronized ISession getCurrentSession() {
        return currentSession;
    }

    /** Whether the current session plays the live with this uuid. */
    public synchronized boolean isCurrentLive(String uuid) {
        return currentSession != null && !TextUtils.isEmpty(uuid)
                && TextUtils.equals(uuid, currentSession.getData().getLivePlayUuid());
    }

    public synchronized boolean isPlaying() {
        return currentSession != null && currentSession.isPlaying();
    }

    public void destroySession() {
        synchronized (this) {
            if (currentSession == null) {
                return;
            }
            currentSession.release();
            currentSession = null;
        }
        LiveSessionManager.getInstance().notifySessionChanged();
    }

    /** Ends the current session; with keepSmall, not while it plays on in the small window. */
    public void destroySession(boolean keepSmall) {
        if (!(keepSmall && isKeepAlive())) {
            destroySession();
        }
    }

    /** Whether the current session lives on in the small window. */
    public synchronized boolean isKeepAlive() {
        return currentSession != null && currentSession.isInSmall();
    }

    /** The current session when it plays the live with this uuid, else null. */
    public synchronized ISession getSession(String uuid) {
        return isCurrentLive(uuid) ? currentSession : null;
    }
}
