// Stand-in for the Doraemon base SDK's feature switches: each switch keeps the SDK's default, and
// isFeatureOpen answers the default its caller gives.
package com.alibaba.doraemon;

public final class DoraemonSwitch {

    private DoraemonSwitch() {
    }

    public static boolean isFeatureOpen(String module, String key, boolean defaultValue) {
        return defaultValue;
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
