package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The live room's red dots on new functions: shown until the user opens the function once. */
public final class RedDotStore {
    private RedDotStore() {
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences("live_red_dot", Context.MODE_PRIVATE);
    }

    public static boolean isShown(String key) {
        return !prefs().getBoolean(key, false);
    }

    public static void clear(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }
}
