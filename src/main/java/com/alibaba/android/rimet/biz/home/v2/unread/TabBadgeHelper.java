/*
 * Keeps the set of tab badge keys that are switched on, stored as a string set under one
 * preference key, and tells registered listeners when it changes. One lazily created instance
 * holds the listeners. setBadgeConfig writes the set and then calls notifyBadgeConfigChanged.
 * getBadgeConfig and isBadgeEnabled read it back, falling back to four default keys until anything
 * has been saved. Depending on a switch, listeners run on the main thread or on the caller's
 * thread.
 */
package com.alibaba.android.rimet.biz.home.v2.unread;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MainHandler;
import unnamed.ThreadUtils;
import unnamed.AppContextHolder;
import unnamed.CollectionUtils;
import unnamed.SwitchConfig;
import unnamed.PreferenceUtils;

/**
 * Tab红点管理帮助类
 */
public class TabBadgeHelper {
    private static transient IpChange $ipChange;
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile TabBadgeHelper instance;
    /**
     * Filled once by the static block; getBadgeConfig returns this list itself, so it is shared
     * with every caller that gets it.
     */
    public static final List<String> defaultBadgeKeys = new ArrayList<>();
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener may add or remove listeners
     * while being notified, and registration from another thread does not disturb an iteration in
     * progress.
     */
    public final List<OnTabBadgeConfigChangeListener> listeners;

    public interface OnTabBadgeConfigChangeListener {
        void onBadgeConfigChange();
    }

    private TabBadgeHelper() {
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public static TabBadgeHelper getInstance() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "622766128")) {
            return (TabBadgeHelper) ipChange.ipc$dispatch("622766128", new Object[0]);
        }
        if (instance == null) {
            synchronized (TabBadgeHelper.class) {
                if (instance == null) {
                    instance = new TabBadgeHelper();
                }
            }
        }
        return instance;
    }

    public List<String> getBadgeConfig() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "763774158")) {
            return (List) ipChange.ipc$dispatch("763774158", new Object[]{this});
        }
        // Nothing saved yet: use the default badge keys
        if (!PreferenceUtils.contains(AppContextHolder.getInstance().getContext(), "key_sp_coop_tab_badge_config")) {
            return defaultBadgeKeys;
        }
        Set<String> savedKeys = PreferenceUtils.getStringSet("key_sp_coop_tab_badge_config", null);
        // If the key exists but no set is read back, an empty list is returned rather than the
        // defaults.
        if (savedKeys == null) {
            return new ArrayList<>();
        }
        // A new ArrayList on each call, in HashSet order rather than the order given to
        // setBadgeConfig.
        return new ArrayList<>(savedKeys);
    }

    public final void notifyBadgeConfigChanged() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "672563818")) {
            ipChange.ipc$dispatch("672563818", new Object[]{this});
            return;
        }
        // With the switch on, listeners run on the main thread, inline if already there and
        // otherwise after a post. With it off, they run on the calling thread before this method
        // returns.
        if (SwitchConfig.isNotifyOnMainThreadEnabled()) {
            runOnMainThread(new Runnable() {
                private static transient IpChange $ipChange;

                @Override
                public void run() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1231591074")) {
                        ipChange.ipc$dispatch("-1231591074", new Object[]{this});
                        return;
                    }
                    // getListeners is the static accessor this anonymous Runnable uses to reach
                    // the outer instance's list.
                    Iterator iterator = TabBadgeHelper.getListeners(TabBadgeHelper.this).iterator();
                    while (iterator.hasNext()) {
                        ((OnTabBadgeConfigChangeListener) iterator.next()).onBadgeConfigChange();
                    }
                }
            });
        } else {
            Iterator<OnTabBadgeConfigChangeListener> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                OnTabBadgeConfigChangeListener next = iterator.next();
                next.onBadgeConfigChange();
            }
        }
    }

    public final void runOnMainThread(@NonNull Runnable runnable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1808220882")) {
            ipChange.ipc$dispatch("1808220882", new Object[]{this, runnable});
            return;
        }
        // Runs inline on the main thread so no extra message is queued; otherwise it posts, and
        // the runnable runs after the caller has returned.
        if (ThreadUtils.isMainThread()) {
            runnable.run();
        } else {
            MainHandler.getInstance().post(runnable);
        }
    }

    public void setBadgeConfig(List<String> list) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-541706666")) {
            ipChange.ipc$dispatch("-541706666", new Object[]{this, list});
            return;
        }
        // null and empty lists are both stored as an empty set, which turns every badge off
        // instead of restoring the defaults. Duplicate keys collapse in the HashSet.
        if (CollectionUtils.isEmpty(list)) {
            PreferenceUtils.putStringSet("key_sp_coop_tab_badge_config", new HashSet());
        } else {
            PreferenceUtils.putStringSet("key_sp_coop_tab_badge_config", new HashSet(list));
        }
        // Listeners are notified after every call, even when the stored set is unchanged.
        notifyBadgeConfigChanged();
    }

    public boolean isBadgeEnabled(String key) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-885646755")) {
            return ((Boolean) ipChange.ipc$dispatch("-885646755", new Object[]{this, key})).booleanValue();
        } else if (TextUtils.isEmpty(key)) {
            return false;
        } else {
            List<String> badgeConfig = getBadgeConfig();
            if (CollectionUtils.isEmpty(badgeConfig)) {
                return false;
            }
            return badgeConfig.contains(key);
        }
    }

    public void addBadgeConfigChangeListener(OnTabBadgeConfigChangeListener onTabBadgeConfigChangeListener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1802379229")) {
            ipChange.ipc$dispatch("-1802379229", new Object[]{this, onTabBadgeConfigChangeListener});
            return;
        }
        // null is ignored; adding the same listener twice stores it twice, and it is then notified
        // twice per change.
        if (onTabBadgeConfigChangeListener != null) {
            this.listeners.add(onTabBadgeConfigChangeListener);
        }
    }

    public void removeBadgeConfigChangeListener(OnTabBadgeConfigChangeListener onTabBadgeConfigChangeListener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1289599658")) {
            ipChange.ipc$dispatch("1289599658", new Object[]{this, onTabBadgeConfigChangeListener});
            return;
        }
        if (onTabBadgeConfigChangeListener != null) {
            // Removes only the first matching entry, so a listener added twice stays registered
            // once.
            this.listeners.remove(onTabBadgeConfigChangeListener);
        }
    }

    public static List getListeners(TabBadgeHelper tabBadgeHelper) {
        return tabBadgeHelper.listeners;
    }

    static {
        // Default keys that getBadgeConfig returns until a configuration has been saved.
        defaultBadgeKeys.add("hometab_app_badge_todo");
        defaultBadgeKeys.add("hometab_app_badge_mail");
        defaultBadgeKeys.add("hometab_app_badge_cooperate_doc");
        defaultBadgeKeys.add("hometab_app_badge_cooperate_feeds");
    }
}
