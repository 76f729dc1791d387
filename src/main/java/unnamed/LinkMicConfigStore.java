/*
 * Stores and reads one JSON string under a fixed section and key, so each save replaces whatever
 * was kept before.
 */
package unnamed;

import android.text.TextUtils;

/** Keeps the last live's link-mic config (as JSON) on the device. */
public final class LinkMicConfigStore {
    private static final String SECTION = "live_status_setting";
    private static final String KEY = "live_link_mic_config";

    private LinkMicConfigStore() {
    }

    /**
     * Returns null when nothing is stored (an empty default); otherwise it parses the JSON into a
     * LinkMicConfig.
     */
    public static LinkMicConfig get() {
        String json = KeyValueStore.getString(SECTION, KEY, "");
        return TextUtils.isEmpty(json) ? null : JsonUtils.parse(json, LinkMicConfig.class);
    }

    public static void save(String json) {
        KeyValueStore.putString(SECTION, KEY, json);
    }
}
