package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.cache.request.RequestCacheManager;

import java.nio.charset.StandardCharsets;

/** Keys, sizes and the stored form of cached responses. */
public final class RequestCacheUtils {
    private RequestCacheUtils() {
    }

    /** One key per app and request key. */
    public static String buildCacheKey(String appId, String key) {
        return (appId == null ? "" : appId) + "|" + key;
    }

    public static String getCacheKey(RequestCacheManager.CacheEntry entry) {
        return buildCacheKey(entry.appId, entry.key);
    }

    /** The entry the bytes hold; null when they hold none. */
    public static RequestCacheManager.CacheEntry parseCacheEntry(byte[] bytes) {
        JSONObject json;
        try {
            json = JSON.parseObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return null;
        }
        if (json == null) {
            return null;
        }
        return new RequestCacheManager.CacheEntry(json.getString("appId"), json.getString("key"),
                json.getString("value"), json.getString("fingerPrint"), json.getLongValue("time"));
    }

    /** The bytes key and value take. */
    public static int calculateSize(String key, String value) {
        return (key == null ? 0 : key.getBytes(StandardCharsets.UTF_8).length)
                + (value == null ? 0 : value.getBytes(StandardCharsets.UTF_8).length);
    }
}
