// Stand-in for the Wukong IM SDK's CloudSettingService: reads and writes the user's cloud
// settings in the in-process IMStore.
package com.alibaba.wukong.settings;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.IMStore;

public class CloudSettingService {

    private final IMStore store;

    public CloudSettingService(IMStore store) {
        this.store = store;
    }

    /** The stored setting, or null when none was ever set. */
    public CloudSetting getSetting(String module, String key) {
        return store.setting(module, key);
    }

    /** Stores the value on the server for the given devices (ALL when none is given). */
    public void updateSetting(String module, String key, String value, CloudSetting.EffectScopeType scope, Callback<Void> callback) {
        if (module == null || key == null) {
            CallbackUtils.onException(callback, "400", "module and key are needed");
            return;
        }
        store.putSetting(new CloudSetting(module, key, value));
        CallbackUtils.onSuccess(callback, null);
    }
}
