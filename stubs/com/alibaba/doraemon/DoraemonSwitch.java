// Stand-in for the Doraemon base SDK's feature switches: each switch keeps the SDK's default, and
// isFeatureOpen answers from the program's config store (GaeaConfigInterface, which -Dconfig and
// SwitchConfig use), the default its caller gives where the store holds no value.
package com.alibaba.doraemon;

public final class DoraemonSwitch {

    private DoraemonSwitch() {
    }

    public static boolean isFeatureOpen(String module, String key, boolean defaultValue) {
        return com.alibaba.android.dingtalk.config.base.GaeaConfigInterface.getInstance().getBoolean(module, key, defaultValue);
    }

    /** Bitmaps may be recycled when their drawable is dropped. */
    public static boolean isBitmapRecycleForbidden() {
        return false;
    }

    /** The device cache lives in its own artifact ("UserDeviceCache"). */
    public static boolean isFixCacheArtifact() {
        return true;
    }
}
