// Stand-in for the Wukong IM SDK's CloudSettingService: reads and writes the user's cloud
// settings in the in-process IMStore.
package com.alibaba.wukong.settings;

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
}
