package com.alibaba.android.dingtalkbase.tools;

import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.settings.CloudSetting;
import com.alibaba.wukong.settings.CloudSettingService;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's cloud settings, read once from the IM cloud setting service and then kept in memory;
 * a value set here is kept at once and sent on to the service.
 */
public final class CloudSettingMemCache {

    private static final CloudSettingMemCache INSTANCE = new CloudSettingMemCache();
    /** Stands for "no value" in the map, which cannot hold null. */
    private static final String NONE = "\u0000";

    private final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    private CloudSettingMemCache() {
    }

    public static CloudSettingMemCache getInstance() {
        return INSTANCE;
    }

    /** The value of module/key, or null when the user never set it. */
    public String getValue(String module, String key) {
        String k = module + "/" + key;
        String value = cache.get(k);
        if (value == null) {
            CloudSetting setting = IMEngine.getIMService(CloudSettingService.class).getSetting(module, key);
            value = setting != null && setting.getValue() != null ? setting.getValue() : NONE;
            String prev = cache.putIfAbsent(k, value);
            if (prev != null) {
                value = prev;
            }
        }
        return NONE.equals(value) ? null : value;
    }

    public void setValue(String module, String key, String value, CloudSetting.EffectScopeType scope) {
        cache.put(module + "/" + key, value != null ? value : NONE);
        IMEngine.getIMService(CloudSettingService.class).updateSetting(module, key, value, scope, null);
    }
}
