// Stand-in for the MCS live RTC engine's entry point (device/engine: plain stand-in): the current
// session (starting one makes it current, ending it clears it), the listeners of members,
// applicants, errors and statistics, its screencast service, and its log, each line (its parts
// joined) to android.util.Log. No media flows.
package com.alibaba.android.mcslive;

import android.util.Log;

import com.alibaba.android.mcslive.data.LiveInfo;
import com.alibaba.android.mcslive.error.ErrorListener;
import com.alibaba.android.mcslive.services.ScreencastService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import owt.base.utils.SdkStatsList;
import unnamed.LiveError;

public final class LiveEngine {
    private static final String TAG = "LiveEngine";
    private static final LiveEngine INSTANCE = new LiveEngine();

    final List<ILiveSession.MemberListener> memberListeners = new CopyOnWriteArrayList<>();
    final List<LiveInfo.ApplyListChangeListener> applyListeners = new CopyOnWriteArrayList<>();
    private final List<ErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<ILiveSession.LiveSdkStatsListener> statsListeners = new CopyOnWriteArrayList<>();
    private final ScreencastService screencastService = new ScreencastService();
    private final AtomicLong confIds = new AtomicLong();
    private volatile ILiveSession current;

    private LiveEngine() {
    }

    public static LiveEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Joins the live's conference as the given user (the own member) and makes the session
     * current; the conference id is the given one, or a new one when none is given. A session that
     * was current is left first.
     */
    public synchronized ILiveSession startSession(String liveUuid, String confId, String selfUid, boolean multiLink) {
        if (current != null) {
            current.end();
        }
        String id = confId != null ? confId : "conf-" + confIds.incrementAndGet();
        current = new LiveSessionImpl(this, liveUuid, id, selfUid, multiLink);
        log("startSession live=", liveUuid, " conf=", id, " self=", selfUid);
        return current;
    }

    /** The Android context the engine runs in (the application's). */
    public android.content.Context getEngineContext() {
        return com.alibaba.doraemon.Doraemon.getContext();
    }

    public ILiveSession getCurrentSession() {
        return current;
    }

    synchronized void onSessionEnded(ILiveSession session) {
        if (current == session) {
            current = null;
            screencastService.stop();
        }
    }

    public ScreencastService getScreencastService() {
        return screencastService;
    }

    public void addMemberListener(ILiveSession.MemberListener listener) {
        if (listener != null) {
            memberListeners.add(listener);
        }
    }

    public void removeMemberListener(ILiveSession.MemberListener listener) {
        memberListeners.remove(listener);
    }

    public void addApplyListChangeListener(LiveInfo.ApplyListChangeListener listener) {
        if (listener != null) {
            applyListeners.add(listener);
        }
    }

    public void removeApplyListChangeListener(LiveInfo.ApplyListChangeListener listener) {
        applyListeners.remove(listener);
    }

    public void addErrorListener(ErrorListener listener) {
        if (listener != null) {
            errorListeners.add(listener);
        }
    }

    public void removeErrorListener(ErrorListener listener) {
        errorListeners.remove(listener);
    }

    public void addLiveSdkStatsListener(ILiveSession.LiveSdkStatsListener listener) {
        if (listener != null) {
            statsListeners.add(listener);
        }
    }

    public void removeLiveSdkStatsListener(ILiveSession.LiveSdkStatsListener listener) {
        statsListeners.remove(listener);
    }

    /** An error the media server or the device reports (a poor network, a lost device, ...). */
    public void reportError(int code, String message) {
        LiveError error = new LiveError(code, message);
        for (ErrorListener l : errorListeners) {
            l.onError(error);
        }
    }

    /** A statistics report of the streams. */
    public void reportStats(SdkStatsList stats) {
        for (ILiveSession.LiveSdkStatsListener l : statsListeners) {
            l.onStats(stats);
        }
    }

    public static void log(Object... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                builder.append(part);
            }
        }
        Log.i(TAG, builder.toString());
    }
}
