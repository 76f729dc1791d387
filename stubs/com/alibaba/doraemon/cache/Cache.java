// Stand-in for the Doraemon base SDK's key-value cache artifact ("CACHE", "UserDeviceCache"): one
// file per key in the cache dir.
package com.alibaba.doraemon.cache;

import java.util.Map;

public interface Cache {

    /** An absolute path, or a name under the app's cache dir. */
    void setCacheDir(String dir);

    /** The entry under key, or null. */
    CacheEntity read(String key);

    /** Stores data under key; extras are kept in memory beside it. */
    boolean write(String key, byte[] data, Map<String, String> extras);
}
