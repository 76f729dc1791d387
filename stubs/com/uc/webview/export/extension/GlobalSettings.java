// Stand-in for the UC web core's global settings: kept in memory, readable back with get.
package com.uc.webview.export.extension;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSettings {

    private static final Map<String, Object> VALUES = new HashMap<>();

    private GlobalSettings() {
    }

    public static synchronized void set(String key, boolean value) {
        VALUES.put(key, value);
    }

    public static synchronized void set(String key, int value) {
        VALUES.put(key, value);
    }

    public static synchronized void set(String key, String value) {
        VALUES.put(key, value);
    }

    public static synchronized Object get(String key) {
        return VALUES.get(key);
    }
}
