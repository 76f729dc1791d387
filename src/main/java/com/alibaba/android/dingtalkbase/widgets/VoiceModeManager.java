/*
 * Stores the voice playback mode by its enum name in app-wide shared preferences and reads it
 * back, falling back to Speaker.
 */
package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's choice of where voice messages play: the loudspeaker (the default) or the earpiece. */
public final class VoiceModeManager {

    public enum VoiceMode {
        Speaker,
        Earpiece
    }

    static final String PREFS = "voice_mode";
    static final String KEY = "mode";

    private VoiceModeManager() {
    }

    public static VoiceMode getVoiceMode(Context context) {
        // A missing entry reads as Speaker. A stored name that matches no constant also ends as
        // Speaker, through the catch below.
        String name = prefs(context).getString(KEY, VoiceMode.Speaker.name());
        try {
            return VoiceMode.valueOf(name);
        } catch (IllegalArgumentException unknown) {
            return VoiceMode.Speaker;
        }
    }

    public static void setVoiceMode(Context context, VoiceMode mode) {
        // A null mode is stored as Speaker. apply writes to disk in the background, but a read
        // right after already sees the new value.
        prefs(context).edit().putString(KEY, (mode != null ? mode : VoiceMode.Speaker).name()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
