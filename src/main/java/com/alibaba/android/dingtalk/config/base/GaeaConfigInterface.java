/*
 * Every value lives under a single store key, "module/key", or "module/key@target" when kept for
 * one target. Writes go through write, into the memory map before init and into preferences after
 * it; reads go through read, which looks in whichever of the two is active. After each write, the
 * listeners registered for that module and key are called on the writing thread. The typed readers
 * parse the stored string and fall back to the caller's default.
 */
package com.alibaba.android.dingtalk.config.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.config.base.constant.GaeaConfigKey;
import com.alibaba.dingtalk.gaea.config.ConfigUpdateResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ConfigChangeListener;

/**
 * The program's config store: string values by module (namespace) and key, kept in the app's
 * preferences once the Application has called init (in memory before that). The config sync and
 * the user's own settings write into it (putConfigValue, updateUserConfig); readers give the
 * default that applies while the store has no value, and a value that does not read as the asked
 * type reads as that default too. A value may also be kept for one org or one user (target), which
 * then stands before the general one.
 *
 * The readers under their several names all read the same store; the last boolean some of them
 * take (privacy, cache or check flag) does not change what is read, since the store holds the
 * signed-in user's values only.
 */
public class GaeaConfigInterface {
    /**
     * The preferences file name the store lives in after init.
     */
    private static final String PREFS = "config_store";
    private static final GaeaConfigInterface INSTANCE = new GaeaConfigInterface();

    /**
     * Holds the values only until init, which copies them into preferences and then empties it.
     */
    private final Map<String, String> memory = new ConcurrentHashMap<>();
    /**
     * Keyed by "module/key". Writes of target values notify the same list as general ones, so a
     * listener cannot tell which was written.
     */
    private final Map<String, List<ConfigChangeListener>> listeners = new ConcurrentHashMap<>();
    /**
     * Null until init. volatile, so reader threads see the switch to preferences without taking
     * the lock.
     */
    private volatile SharedPreferences prefs;

    public static GaeaConfigInterface getInstance() {
        return INSTANCE;
    }

    /** Keeps the store in the app's preferences; values put before then move there. */
    public synchronized void init(Context context) {
        // Only the first call has any effect; later calls, even with another Context, return at
        // once.
        if (prefs != null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // apply commits to the preferences' in-memory copy at once and to disk in the background,
        // so the moved values are readable as soon as prefs is set.
        for (Map.Entry<String, String> entry : memory.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
        // init and write are both synchronized, so no write can slip into memory between the copy
        // and this switch and be lost when memory is cleared.
        prefs = preferences;
        memory.clear();
    }

    private static String storeKey(String module, String key) {
        return module + "/" + key;
    }

    private String read(String storeKey) {
        SharedPreferences preferences = prefs;
        // Reads one copy of prefs, so a concurrent init cannot make this method test one store and
        // then read the other.
        return preferences != null ? preferences.getString(storeKey, null) : memory.get(storeKey);
    }

    /** The stored value, or defaultValue when the store has none. */
    public String getConfigValue(String module, String key, String defaultValue) {
        // A null module or key returns the default without touching the store.
        if (module == null || key == null) {
            return defaultValue;
        }
        String value = read(storeKey(module, key));
        return value != null ? value : defaultValue;
    }

    private String getTargetValue(String module, String key, long target) {
        // Module "m", key "k", target 42: this reads "m/k@42" first, then "m/k", and returns null
        // when neither holds a value.
        String value = read(storeKey(module, key) + "@" + target);
        return value != null ? value : getConfigValue(module, key, null);
    }

    /** Writes a value (from the config sync) and tells the listeners of its key. */
    public void putConfigValue(String module, String key, String value) {
        // A null value removes the key, so later reads return their defaults. Listeners run after
        // the write, so they read the new value.
        write(storeKey(module, key), value);
        notifyChanged(module, key);
    }

    /** Writes a value kept for one org or one user. */
    public void putTargetConfigValue(String module, String key, long target, String value) {
        write(storeKey(module, key) + "@" + target, value);
        // Listeners receive only the module and key, not the target.
        notifyChanged(module, key);
    }

    private synchronized void write(String storeKey, String value) {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            if (value == null) {
                preferences.edit().remove(storeKey).apply();
            } else {
                preferences.edit().putString(storeKey, value).apply();
            }
        } else if (value == null) {
            memory.remove(storeKey);
        } else {
            memory.put(storeKey, value);
        }
    }

    private void notifyChanged(String module, String key) {
        List<ConfigChangeListener> list = listeners.get(storeKey(module, key));
        if (list != null) {
            // Iterates over a snapshot, so a listener that registers or unregisters during its
            // callback does not change who is called this round.
            for (ConfigChangeListener listener : new ArrayList<>(list)) {
                listener.onConfigChanged(module, key);
            }
        }
    }

    /**
     * Surrounding spaces are trimmed and the case of true/false is ignored. " TRUE " and "1" give
     * true, "False" and "0" give false, and "yes" or "2" give the default.
     */
    private static boolean toBoolean(String value, boolean defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        String trimmed = value.trim();
        if ("true".equalsIgnoreCase(trimmed) || "1".equals(trimmed)) {
            return true;
        }
        if ("false".equalsIgnoreCase(trimmed) || "0".equals(trimmed)) {
            return false;
        }
        return defaultValue;
    }

    // Boolean switches by module and key.

    public boolean getBoolean(String module, String key, boolean defaultValue) {
        // Every boolean reader of this class ends up here, directly or by forwarding.
        return toBoolean(getConfigValue(module, key, null), defaultValue);
    }

    public boolean getBoolean(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean getGrayBoolean(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean getGrayBooleanSync(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean getBooleanConfig(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean getBooleanChecked(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean getBooleanSwitch(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean queryModuleBoolean(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean getModuleBoolean(String module, String key, boolean defaultValue) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean getModuleBoolean(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean getBooleanValue(String module, String key, boolean defaultValue) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean getBooleanValue(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean getBooleanWithEnvDefault(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean isGrayEnabled(String module, String key, boolean defaultValue) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean isGrayEnabledWithCheck(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean isGrayFeatureOpen(String module, String key, boolean defaultValue) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean isGrayFeatureOpenConstant(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    public boolean getSwitchValue(String module, String key, boolean defaultValue, boolean privacy) {
        return getBoolean(module, key, defaultValue);
    }

    /** The value set for one org or user (the target id) where the store keeps one, else the general value. */
    public boolean getBooleanForOrg(String module, String key, long orgId, boolean defaultValue) {
        // For org 42 the order is "m/k@42", then "m/k", then the default: a target value of "0"
        // gives false even when the general value is "true".
        return toBoolean(getTargetValue(module, key, orgId), defaultValue);
    }

    // Boolean switches by constant.

    public boolean getBoolean(GaeaConfigKey key, boolean defaultValue) {
        // A constant's module value and key value make the same store key as the string form, so
        // both reach the same value.
        return getBoolean(key.getModule().getValue(), key.getValue(), defaultValue);
    }

    public boolean getBooleanByKey(GaeaConfigKey key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public boolean getBooleanValue(GaeaConfigKey key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public boolean isEnabled(GaeaConfigKey key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public boolean isKeyEnabled(GaeaConfigKey key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public boolean getBooleanForOrg(GaeaConfigKey key, long orgId, boolean defaultValue) {
        return getBooleanForOrg(key.getModule().getValue(), key.getValue(), orgId, defaultValue);
    }

    public boolean isKeyEnabledForTarget(GaeaConfigKey key, long target, boolean defaultValue) {
        return getBooleanForOrg(key, target, defaultValue);
    }

    // Strings.

    public String getString(String module, String key, String defaultValue) {
        // A stored value is returned exactly as written, untrimmed; the default applies only when
        // there is no value.
        return getConfigValue(module, key, defaultValue);
    }

    public String getString(String module, String key, String defaultValue, boolean privacy) {
        return getConfigValue(module, key, defaultValue);
    }

    public String getConfigString(String module, String key, String defaultValue, boolean privacy) {
        return getConfigValue(module, key, defaultValue);
    }

    public String getGrayString(String module, String key, String defaultValue, boolean privacy) {
        return getConfigValue(module, key, defaultValue);
    }

    public String getStringValue(String module, String key, String defaultValue) {
        return getConfigValue(module, key, defaultValue);
    }

    public String getStringValue(String module, String key, String defaultValue, boolean privacy) {
        return getConfigValue(module, key, defaultValue);
    }

    public String getStringConfig(String module, String key, String defaultValue) {
        return getConfigValue(module, key, defaultValue);
    }

    public String getStringConfig(String module, String key, String defaultValue, boolean privacy) {
        return getConfigValue(module, key, defaultValue);
    }

    public String getStringByKey(GaeaConfigKey key, String defaultValue) {
        return getConfigValue(key.getModule().getValue(), key.getValue(), defaultValue);
    }

    // Listeners and the user's own values.

    public synchronized void registerListener(String module, String key, ConfigChangeListener listener) {
        // Empty or null arguments are ignored without any report.
        if (TextUtils.isEmpty(module) || TextUtils.isEmpty(key) || listener == null) {
            return;
        }
        List<ConfigChangeListener> list = listeners.get(storeKey(module, key));
        // The method is synchronized, so two first registrations for the same key cannot each
        // create their own list and lose one.
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(storeKey(module, key), list);
        }
        // Registering the same listener twice still leaves it called once per change.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void addConfigChangeListener(String module, String key, ConfigChangeListener listener) {
        registerListener(module, key, listener);
    }

    /**
     * A list left empty stays in the map; removing a listener that was never registered does
     * nothing.
     */
    public void unregisterListener(String module, String key, ConfigChangeListener listener) {
        List<ConfigChangeListener> list = listeners.get(storeKey(module, key));
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Saves the user's own value of a key and reports the result. */
    public void updateUserConfig(String module, String key, String value, ConfigUpdateResultListener listener) {
        // The listener learns of the failure through the code "invalid_key", and nothing is
        // written.
        if (TextUtils.isEmpty(module) || TextUtils.isEmpty(key)) {
            if (listener != null) {
                listener.onFail("invalid_key", "module and key are required");
            }
            return;
        }
        // A null value clears the stored value. Listeners of the key are called before onSuccess,
        // and success is reported every time the key is valid.
        putConfigValue(module, key, value);
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
