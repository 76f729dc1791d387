// Stand-in for the mozi RTC engine's extension of a session: named values kept with the session,
// the local one for the own client's pages, the remote one as the conference server holds it.
package com.alibaba.android.mozisdk.conf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfExtension {

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public void putString(String key, String value) {
        putObject(key, value);
    }

    public Object getObject(String key) {
        return values.get(key);
    }

    /** A null value removes the key. */
    public void putObject(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
