package unnamed;

import android.content.Intent;

import java.io.Serializable;

/**
 * Reads a screen's extras without throwing: a missing intent, a missing extra or extras that
 * cannot be read give the default.
 */
public final class IntentExtraReader {

    private IntentExtraReader() {
    }

    public static String getString(Intent intent, String key) {
        try {
            return intent == null ? null : intent.getStringExtra(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean getBoolean(Intent intent, String key, boolean def) {
        try {
            return intent == null ? def : intent.getBooleanExtra(key, def);
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static int getInt(Intent intent, String key, int def) {
        try {
            return intent == null ? def : intent.getIntExtra(key, def);
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static long getLong(Intent intent, String key, long def) {
        try {
            return intent == null ? def : intent.getLongExtra(key, def);
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static Serializable getSerializable(Intent intent, String key) {
        try {
            return intent == null ? null : intent.getSerializableExtra(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Any extra: a serializable or a parcelable value. */
    public static Object getExtra(Intent intent, String key) {
        try {
            return intent == null || intent.getExtras() == null ? null : intent.getExtras().get(key);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
