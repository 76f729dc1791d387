package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.doraemon.Doraemon;

/**
 * Whether calls and conferences may use mobile data while on Wi-Fi, for voice and for video; kept
 * in the app's preferences, off until set.
 */
public final class CellularWifiSettings {
    private static final String PREFS = "tele_conf_settings";

    private CellularWifiSettings() {
    }

    private static SharedPreferences prefs() {
        return Doraemon.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** voice: the voice flag, else the video flag. */
    public static boolean read(boolean voice) {
        return prefs().getBoolean(voice ? "cellular_in_wifi" : "cellular_video_in_wifi", false);
    }

    public static void write(boolean voice, boolean video) {
        prefs().edit().putBoolean("cellular_in_wifi", voice).putBoolean("cellular_video_in_wifi", video).apply();
    }
}
