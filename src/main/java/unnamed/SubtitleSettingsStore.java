package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.avbase.data.PlayerData;

/**
 * Keeps the audience's subtitle choice of each live (shown or not, and the language), so a room
 * opened on the live again starts with it.
 */
public final class SubtitleSettingsStore {
    private SubtitleSettingsStore() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences("live_subtitle_settings", Context.MODE_PRIVATE);
    }

    public static void save(PlayerData data) {
        String uuid = data.getLivePlayUuid();
        prefs().edit().putBoolean(uuid + "_show", data.isSubtitleRequested())
                .putString(uuid + "_language", data.getSessionId()).apply();
    }

    public static void restore(PlayerData data) {
        String uuid = data.getLivePlayUuid();
        if (uuid != null && prefs().contains(uuid + "_show")) {
            data.setSubtitleRequested(prefs().getBoolean(uuid + "_show", false));
            data.setSessionId(prefs().getString(uuid + "_language", null));
        }
    }
}
