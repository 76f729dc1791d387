package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;
import com.alibaba.android.dingtalk.userbase.ContactInterface;

/**
 * Feature switches read by the video browser, the home theme widget, the conference layout
 * store, the AI ball and the translation config. Each reads the "general" module of the config
 * store and is off while the store has no value.
 *
 * <p>Where no caller names the key, the key is the method's name in snake case
 * (isSpeedUpEnabled reads "is_speed_up_enabled"); {@link #isEnabled(String)} reads the key its
 * caller passes.
 */
public class FeatureSwitch {

    private static boolean read(String key) {
        return GaeaConfigInterface.getInstance().getBoolean(Module.GENERAL.getValue(), key, false);
    }

    /** The switch its caller names by key. */
    public static boolean isEnabled(String key) {
        return read(key);
    }

    /** Whether the home theme applies to the contact tab as to the other tabs. */
    public static boolean isEnabled() {
        return read("is_enabled");
    }

    /** Long press on the video's sides plays it faster. */
    public static boolean isSpeedUpEnabled() {
        return read("is_speed_up_enabled");
    }

    /** The video browser's compact layout. */
    public static boolean isCompact() {
        return read("is_compact");
    }

    /** The video browser may turn to landscape. */
    public static boolean isLandscapeSupported() {
        return read("is_landscape_supported");
    }

    /** The video browser shows the new play icon. */
    public static boolean useNewPlayIcon() {
        return read("use_new_play_icon");
    }

    /** The video browser lays its controls out for a full-screen notch (they are not lifted). */
    public static boolean isFullScreenNotch() {
        return read("is_full_screen_notch");
    }

    /** Dragging the seek bar resumes playback. */
    public static boolean isSeekResumeEnabled() {
        return read("is_seek_resume_enabled");
    }

    /** The conference layout store keeps its controllers per activity. */
    public static boolean isLayoutStoreUsingActivityEnabled() {
        return read("is_layout_store_using_activity_enabled");
    }

    /** Whether the signed-in user is an overseas user: the contact service's answer. */
    public static boolean isOversea() {
        return ContactInterface.getInstance().isOverseaUser(AppContextHolder.getInstance().getApplication(), false, true);
    }
}
