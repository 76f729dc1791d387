package unnamed;

import com.alibaba.android.dingtalkbase.tools.CloudSettingMemCache;

/** Reads a module's cloud setting as a switch: "1" or "true" is on; a missing one is the default. */
public final class CloudSettingReader {

    private CloudSettingReader() {
    }

    public static boolean getBoolean(String module, String key, boolean defaultValue) {
        String value = CloudSettingMemCache.getInstance().getValue(module, key);
        if (value == null) {
            return defaultValue;
        }
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }
}
