// Stand-in for the native config engine's storage interface (JNI): the engine reads and writes
// its key/value pairs through a Storage the app hands it. Only the members the app's storage overrides.
package com.alibaba.dingtalk.gaea.config.jni;

import java.util.Map;

public interface Storage {
    String get(String key);

    void put(String key, String value);

    void remove(String key);

    void batchUpdate(Map<String, String> kvValues);
}
