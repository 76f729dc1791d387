/*
 * A single shared instance keeps the last connection state and a list of listeners. checkStatus
 * reads the active network through the system connectivity service. Only when the result differs
 * from the stored state does it store the new state and call each listener with it.
 */
package com.alibaba.android.rimet.biz.home.v2.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppContextHolder;

/**
 * The connection state the home's header shows: 0 connected, 1 disconnected (no network), 2
 * connecting, 4 receiving. A check reads the device's network and tells the listeners of a change.
 */
public class HeadNetworkStatusManager {
    public interface StatusChangeListener {
        void onStatusChange(int status);
    }

    private static final HeadNetworkStatusManager INSTANCE = new HeadNetworkStatusManager();
    /**
     * A copy-on-write list lets a listener add or remove listeners while being notified; the loop
     * keeps walking the snapshot it started with.
     */
    private final List<StatusChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts at 0 (connected), so a first check that finds a network notifies no one, while one
     * that finds none stores 1 and notifies.
     */
    private int status;

    public static HeadNetworkStatusManager getInstance() {
        return INSTANCE;
    }

    public int getStatus() {
        return status;
    }

    public void addListener(StatusChangeListener listener) {
        // The contains check keeps a listener from being added twice, so it hears of each change
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(StatusChangeListener listener) {
        listeners.remove(listener);
    }

    public void checkStatus() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts the same as having no active network.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // A connected active network gives 0; no network, or one not connected, gives 1.
        int now = network != null && network.isConnected() ? 0 : 1;
        if (now != status) {
            status = now;
            for (StatusChangeListener listener : listeners) {
                listener.onStatusChange(now);
            }
        }
    }
}
