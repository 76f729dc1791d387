/*
 * Tracks which contexts currently show a permission reason and notifies listeners tied to each
 * context. show records the context's key and calls onShow on listeners already stored for it.
 * dismiss drops one record of the key, calls onHide on every listener stored under it and then
 * forgets them. addListener stores a listener only while the key is shown. State lives in one
 * lazily created shared instance backed by concurrent collections.
 */
package com.alibaba.android.dingtalk.permission.compat.reason;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.PermissionReasonConfig;

public class PermissionReasonLifeCycle {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile PermissionReasonLifeCycle instance;

    public static PermissionReasonLifeCycle getInstance() {
        if (instance == null) {
            synchronized (PermissionReasonLifeCycle.class) {
                if (instance == null) {
                    instance = new PermissionReasonLifeCycle();
                }
            }
        }

        return instance;
    }

    // Keys of the contexts whose permission reason is currently shown
    public final List<Integer> shownIds = new CopyOnWriteArrayList<>();
    /**
     * An entry exists only from an addListener that found the key shown until the next dismiss for
     * that key.
     */
    public final Map<Integer, List<PermissionReasonStatusListener>> listenersByKey = new ConcurrentHashMap<>();

    @UiThread
    public void show(Context context) {
        if (context == null) {
            return;
        }

        Integer key = keyOf(context);

        // Duplicates are kept, so after two show calls and one dismiss the key still counts as
        // shown.
        shownIds.add(key);

        List<PermissionReasonStatusListener> listeners = listenersByKey.get(key);
        if (listeners != null) {
            for (PermissionReasonStatusListener listener : listeners) {
                listener.onShow();
            }
        }
    }

    @UiThread
    public void dismiss(Context context) {
        if (context == null) {
            return;
        }

        Integer key = keyOf(context);

        shownIds.remove(key);

        // Because the whole list is removed, each listener hears onHide once and a later show does
        // not reach it unless it is added again.
        List<PermissionReasonStatusListener> listeners = listenersByKey.remove(key);
        if (listeners != null) {
            for (PermissionReasonStatusListener listener : listeners) {
                listener.onHide();
            }
        }

    }

    @UiThread
    public void addListener(Context context, PermissionReasonStatusListener listener) {
        if (listener == null) {
            return;
        }

        if (!PermissionReasonConfig.isReasonEnabled()) {
            listener.onHide();

            return;
        }

        if (context == null) {
            listener.onHide();

            return;
        }

        Integer key = keyOf(context);

        // A listener added before show or after dismiss is told onHide at once and never stored.
        if (!shownIds.contains(key)) {
            listener.onHide();

            return;
        }

        List<PermissionReasonStatusListener> listeners = listenersByKey.get(key);

        if (listeners != null) {
            listeners.add(listener);
        } else {
            listeners = new CopyOnWriteArrayList<>();
            listeners.add(listener);

            listenersByKey.put(key, listeners);
        }
    }

    public final Integer keyOf(@NonNull Context context) {
        return context.hashCode();
    }

    public interface PermissionReasonStatusListener {
        void onShow();

        void onHide();
    }
}
