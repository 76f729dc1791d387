// Stand-in for the mozi RTC engine's push event dispatcher: hands each conference push event to
// the listeners added, in the order they were added.
package com.alibaba.android.mozisdk.mozi.idl.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfPushEventDispatcher {

    public interface ConfPushEventListener {
        void onPushEvent(ConfPushEvent event);
    }

    private static final ConfPushEventDispatcher INSTANCE = new ConfPushEventDispatcher();

    private final List<ConfPushEventListener> listeners = new CopyOnWriteArrayList<>();

    public static ConfPushEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(ConfPushEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConfPushEventListener listener) {
        listeners.remove(listener);
    }

    public void dispatchPushEvent(ConfPushEvent event) {
        for (ConfPushEventListener listener : listeners) {
            listener.onPushEvent(event);
        }
    }
}
