package com.alibaba.android.rimet.extension.dynamic;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Watches extension points (plugin-framework containers such as "dingtalk_home_extensions") whose
 * config keys list the extensions to show. loadExtensionPoint reads the point's config again, with
 * its conditions decided as they stand now, and tells the listeners of each watched key whose list
 * of extensions changed since the last load. A key's first load counts as a change when it lists
 * any extension.
 */
public final class DynamicExtensionManager {

    private static final DynamicExtensionManager INSTANCE = new DynamicExtensionManager();

    /** Listeners of every watched key of an extension point. */
    private final Map<String, Set<OnExtensionChangedListener>> pointListeners = new HashMap<>();
    /** Listeners of one key of an extension point: point id, then key. */
    private final Map<String, Map<String, Set<OnExtensionChangedListener>>> keyListeners = new HashMap<>();
    /** The extension ids each key listed at the last load: point id, then key. */
    private final Map<String, Map<String, List<String>>> loaded = new HashMap<>();

    private DynamicExtensionManager() {
    }

    public static DynamicExtensionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(String pointId, OnExtensionChangedListener listener) {
        if (pointId == null || listener == null) {
            return;
        }
        set(pointListeners, pointId).add(listener);
    }

    public synchronized void addConfigListener(String pointId, String configKey, OnExtensionChangedListener listener) {
        if (pointId == null || configKey == null || listener == null) {
            return;
        }
        Map<String, Set<OnExtensionChangedListener>> byKey = keyListeners.get(pointId);
        if (byKey == null) {
            byKey = new HashMap<>();
            keyListeners.put(pointId, byKey);
        }
        set(byKey, configKey).add(listener);
    }

    public synchronized void removeListener(String pointId, OnExtensionChangedListener listener) {
        Set<OnExtensionChangedListener> listeners = pointListeners.get(pointId);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public synchronized void removeConfigListener(String pointId, String configKey, OnExtensionChangedListener listener) {
        Map<String, Set<OnExtensionChangedListener>> byKey = keyListeners.get(pointId);
        if (byKey != null && byKey.get(configKey) != null) {
            byKey.get(configKey).remove(listener);
        }
    }

    public void loadExtensionPoint(String pointId) {
        if (pointId == null) {
            return;
        }
        RawConfig config = PluginFramework.getInstance().getRawConfig(pointId);
        // Each listener hears of a changed key once, even when added both ways.
        Map<String, Set<OnExtensionChangedListener>> toTell = new LinkedHashMap<>();
        synchronized (this) {
            Map<String, List<String>> last = loaded.get(pointId);
            if (last == null) {
                last = new HashMap<>();
                loaded.put(pointId, last);
            }
            Map<String, Set<OnExtensionChangedListener>> byKey = keyListeners.get(pointId);
            Set<String> keys = new LinkedHashSet<>(last.keySet());
            if (byKey != null) {
                keys.addAll(byKey.keySet());
            }
            for (String key : keys) {
                List<String> now = config != null ? config.getReferences(key, null) : Collections.<String>emptyList();
                List<String> before = last.get(key);
                last.put(key, now);
                if (before == null ? now.isEmpty() : before.equals(now)) {
                    continue;
                }
                Set<OnExtensionChangedListener> listeners = new LinkedHashSet<>();
                if (byKey != null && byKey.get(key) != null) {
                    listeners.addAll(byKey.get(key));
                }
                if (pointListeners.get(pointId) != null) {
                    listeners.addAll(pointListeners.get(pointId));
                }
                toTell.put(key, listeners);
            }
        }
        // Listeners are called outside the lock, so they may add listeners or load again.
        for (Map.Entry<String, Set<OnExtensionChangedListener>> entry : toTell.entrySet()) {
            for (OnExtensionChangedListener listener : new ArrayList<>(entry.getValue())) {
                listener.onConfigChanged(entry.getKey());
            }
        }
    }

    private static <K> Set<OnExtensionChangedListener> set(Map<K, Set<OnExtensionChangedListener>> map, K key) {
        Set<OnExtensionChangedListener> set = map.get(key);
        if (set == null) {
            set = new LinkedHashSet<>();
            map.put(key, set);
        }
        return set;
    }
}
