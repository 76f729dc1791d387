// Stand-in for an entry of the Doraemon base SDK's cache.
package com.alibaba.doraemon.cache;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

public class CacheEntity {

    private final byte[] data;
    public final Map<String, String> extras;

    public CacheEntity(byte[] data, Map<String, String> extras) {
        this.data = data;
        this.extras = extras;
    }

    public InputStream getCacheData() {
        return new ByteArrayInputStream(data);
    }
}
