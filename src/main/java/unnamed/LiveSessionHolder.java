package unnamed;

import android.text.TextUtils;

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

    public synchronized void destroySession() {
        if (currentSession != null) {
            currentSession.release();
            currentSession = null;
        }
    }
}
