// Stand-in for the Wukong IM SDK's CloudSetting: one user setting the IM server keeps for all of
// the user's devices (module, key, value, and on which devices it takes effect).
package com.alibaba.wukong.settings;

import java.io.Serializable;

public class CloudSetting implements Serializable {

    public enum EffectScopeType {
        ALL, CURRENT_DEVICE, MOBILE, PC
    }

    private final String moduleName;
    private final String key;
    private final String value;

    public CloudSetting(String moduleName, String key, String value) {
        this.moduleName = moduleName;
        this.key = key;
        this.value = value;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
