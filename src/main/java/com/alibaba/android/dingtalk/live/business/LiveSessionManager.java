/*
 * A process-wide singleton holding a thread-safe list of session-change listeners. On
 * notifySessionChanged it rebuilds the list of current live sessions and passes it to each
 * listener. Only LiveSessionHolder's current session is read, so the list has zero or one entry.
 */
package com.alibaba.android.dingtalk.live.business;

import com.alibaba.android.dingtalk.live.player.ISession;
import com.alibaba.android.dingtalk.livebase.listener.ILiveSessionChangedListener;
import com.alibaba.android.dingtalk.livebase.model.LiveSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LiveSessionHolder;

/** Tells the views that follow the app's live sessions when one begins or ends. */
public final class LiveSessionManager {
    private static final LiveSessionManager INSTANCE = new LiveSessionManager();
    /**
     * CopyOnWriteArrayList lets a listener unregister during the notify loop without a
     * ConcurrentModificationException; the loop walks the snapshot taken when it began.
     */
    private final List<ILiveSessionChangedListener> listeners = new CopyOnWriteArrayList<>();

    private LiveSessionManager() {
    }

    public static LiveSessionManager getInstance() {
        return INSTANCE;
    }

    public void registerSessionChangedListener(ILiveSessionChangedListener listener) {
        // Null and already-registered listeners are skipped, so each listener is called once per
        // notice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterSessionChangedListener(ILiveSessionChangedListener listener) {
        listeners.remove(listener);
    }

    /** The sessions changed: each listener gets the lives played now. */
    public void notifySessionChanged() {
        List<LiveSession> sessions = new ArrayList<>();
        ISession current = LiveSessionHolder.getInstance().getCurrentSession();
        if (current != null) {
            // Each entry pairs the play uuid with the cid from the current session's data.
            sessions.add(new LiveSession(current.getData().getLivePlayUuid(), current.getData().getCid()));
        }
        for (ILiveSessionChangedListener listener : listeners) {
            listener.onLiveSessionChanged(sessions);
        }
    }
}
