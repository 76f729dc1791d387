/*
 * Filters the personal observer's red-dot callbacks against a fixed key list. The list and the
 * listener come in through the constructor, and the list is kept as the same reference.
 * onRedChange forwards only the keys that are in that list, and onRedChangeTotal drops everything.
 */
package com.alibaba.android.dingtalk.personal.reddot;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.personalbase.observer.IPersonalObserver;

import java.util.List;

import unnamed.RedDotInfo;

/** Passes on the red-dot changes of the given keys only; totals are not its concern. */
public class RedDotChangeListener implements IPersonalObserver {
    public interface IListener {
        void onRedDotChanged(String key, RedDotInfo info);
    }

    private final List<String> keys;
    private final IListener listener;

    public RedDotChangeListener(List<String> keys, IListener listener) {
        this.keys = keys;
        this.listener = listener;
    }

    @Override
    public void onRedChange(String key, @NonNull RedDotInfo info) {
        // If the key list or the listener is null, every change is dropped. The list is not
        // copied, so adding or removing keys afterwards changes which changes get through.
        if (keys != null && keys.contains(key) && listener != null) {
            listener.onRedDotChanged(key, info);
        }
    }

    @Override
    public void onRedChangeTotal(@NonNull RedDotInfo info) {
    }
}
