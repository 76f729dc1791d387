/*
 * Keeps a per-user configuration payload in a disk cache, under a key built from a fixed prefix
 * and the current account uid. One shared instance is reached through getInstance, backed by a
 * holder class. getCache picks and configures the cache on first use, and loadFromCache and
 * saveToCache move the payload through it as serialized text. The enabled flag is stored and
 * returned by its own accessors, and the load and save paths never read it.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.DoraemonSwitch;
import com.alibaba.doraemon.cache.Cache;
import com.alibaba.doraemon.cache.CacheEntity;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;
import com.selrovel.protocol.util.IOUtils;

import java.io.InputStream;

public class DeviceCacheConfig {
    /**
     * When this is set and AndroidInstantRuntime.support accepts a method's id string, that method
     * hands its arguments to ipc$dispatch, returns that result and skips its own body.
     */
    private static transient IpChange $ipChange;
    /**
     * Mutable static prefix: buildCacheKey puts it at the start of every key, so changing it
     * leaves entries saved under the old prefix unread.
     */
    public static String cacheKeyPrefix = "key_cache_device_entity";
    /**
     * Filled on the first getCache call and reused afterwards.
     */
    public Cache cache = null;
    public boolean enabled = false;

    /**
     * The JVM initializes this holder on its first access, so the instance is created lazily, and
     * only once, by class-initialization rules.
     */
    public static class InstanceHolder {
        public static DeviceCacheConfig instance = new DeviceCacheConfig(null);
    }

    private DeviceCacheConfig() {
    }

    /**
     * The marker argument is ignored. The holder calls this with null, and it only delegates to
     * the private constructor.
     */
    public DeviceCacheConfig(DeviceCacheMarker deviceCacheMarker) {
        this();
    }

    public final Cache getCache() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-520027738")) {
            return (Cache) ipChange.ipc$dispatch("-520027738", new Object[]{this});
        }
        // The branch is chosen once. Later calls return the stored reference even if the switch
        // changes.
        if (this.cache == null) {
            // With the switch on, a dedicated artifact gets a relative directory name. Otherwise
            // the general artifact is pointed at the absolute path of the app's cache directory.
            if (DoraemonSwitch.isFixCacheArtifact()) {
                this.cache = (Cache) Doraemon.getArtifact("UserDeviceCache");
                this.cache.setCacheDir("UserDeviceCache");
            } else {
                this.cache = (Cache) Doraemon.getArtifact("CACHE");
                this.cache.setCacheDir(AppContextHolder.getInstance().getContext().getCacheDir().getAbsolutePath());
            }
        }
        return this.cache;
    }

    public static DeviceCacheConfig getInstance() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1406817424")) {
            return (DeviceCacheConfig) ipChange.ipc$dispatch("-1406817424", new Object[0]);
        }
        return InstanceHolder.instance;
    }

    public boolean isEnabled() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1130279968")) {
            return (Boolean) ipChange.ipc$dispatch("1130279968", new Object[]{this});
        }
        return this.enabled;
    }

    /**
     * Returns null when there is no cache, no entry for the current user, or a failed read.
     * Otherwise it decodes the bytes with the platform default charset and hands them to
     * ConfigPayload.parse.
     */
    public ConfigPayload loadFromCache() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1070343287")) {
            return (ConfigPayload) ipChange.ipc$dispatch("-1070343287", new Object[]{this});
        }
        Cache cache = getCache();
        byte[] bArr = null;
        ConfigPayload configPayload = null;
        if (cache != null) {
            CacheEntity read = cache.read(buildCacheKey());
            if (read != null) {
                InputStream cacheData = read.getCacheData();
                try {
                    // A read failure is swallowed and leaves bArr null, so parsing is skipped. The
                    // finally block closes the stream in both cases.
                    bArr = IOUtils.toByteArray(cacheData);
                } catch (Exception e) {
                } finally {
                    if (cacheData != null) {
                        try {
                            cacheData.close();
                        } catch (Exception e) {
                        }
                    }
                }
                if (bArr != null) {
                    configPayload = ConfigPayload.parse(new String(bArr));
                }
            }
        }
        return configPayload;
    }

    /**
     * For example, uid 12345 gives "key_cache_device_entity_12345". Each account therefore has its
     * own entry, and switching accounts reads a different one.
     */
    public final String buildCacheKey() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-509799679")) {
            return (String) ipChange.ipc$dispatch("-509799679", new Object[]{this});
        }
        StringBuilder sb = new StringBuilder();
        sb.append(cacheKeyPrefix);
        sb.append("_");
        sb.append(String.valueOf(AppContextHolder.getInstance().getAccount().getCurrentUid()));
        return sb.toString();
    }

    /**
     * A null payload or empty serialized text writes nothing, so any existing entry stays as it
     * was. Text is encoded with the platform default charset, the same one loadFromCache uses to
     * decode it.
     */
    public void saveToCache(ConfigPayload configPayload) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-222597693")) {
            ipChange.ipc$dispatch("-222597693", new Object[]{this, configPayload});
            return;
        }
        if (configPayload != null) {
            String c = configPayload.serialize();
            if (!TextUtils.isEmpty(c)) {
                Cache cache = getCache();
                if (cache != null) {
                    cache.write(buildCacheKey(), c.getBytes(), null);
                }
            }
        }
    }

    public void setEnabled(boolean enabled) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1857256204")) {
            ipChange.ipc$dispatch("1857256204", new Object[]{this, enabled});
            return;
        }
        this.enabled = enabled;
    }
}
