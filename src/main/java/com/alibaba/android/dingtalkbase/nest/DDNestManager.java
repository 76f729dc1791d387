package com.alibaba.android.dingtalkbase.nest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps track of the Nest container engine: whether it has been created (and its id), and who
 * wants to hear when it is created or released (until removeListener). The engine reports with
 * onCreated and onReleased.
 */
public final class DDNestManager {

    /** Hears that the engine exists, at once if it already does. */
    public interface CheckInitCallback {
        void onNestManagerCreate(long nestId);
    }

    public interface NestManagerChangeListener {
        void onNestManagerCreate(long nestId);

        void onNestManagerRelease(long nestId);
    }

    private static final DDNestManager INSTANCE = new DDNestManager();
    private static final long NONE = 0L;

    private final List<NestManagerChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile long nestId = NONE;

    private DDNestManager() {
    }

    public static DDNestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Tells callback now if the engine is up, and registers listener (once) for the engine's
     * later creations and releases.
     */
    public void checkInit(CheckInitCallback callback, NestManagerChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        long id = nestId;
        if (id != NONE && callback != null) {
            callback.onNestManagerCreate(id);
        }
    }

    /** Stops telling listener of the engine's creations and releases (when its owner goes). */
    public void removeListener(NestManagerChangeListener listener) {
        listeners.remove(listener);
    }

    /** The engine reports that it was created with this id. */
    public void onCreated(long id) {
        nestId = id;
        for (NestManagerChangeListener l : listeners) {
            l.onNestManagerCreate(id);
        }
    }

    /** The engine reports that it was released. */
    public void onReleased(long id) {
        if (nestId == id) {
            nestId = NONE;
        }
        for (NestManagerChangeListener l : listeners) {
            l.onNestManagerRelease(id);
        }
    }
}
