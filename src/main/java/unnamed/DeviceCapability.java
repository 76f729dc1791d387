package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * What the conference screens may do on this device: switches read from the config store's
 * "teleconf" module (the key is the method's name in snake case; each has the default it says),
 * and whether the device is strong enough for the lighter noise suppression.
 */
public final class DeviceCapability {
    static final String MODULE = "teleconf";

    private DeviceCapability() {
    }

    private static boolean read(String key, boolean defaultValue) {
        return GaeaConfigInterface.getInstance().getBoolean(MODULE, key, defaultValue);
    }

    /** The conference home's new pages; on by default. */
    public static boolean isNewUiEnabled() {
        return read("is_new_ui_enabled", true);
    }

    /** The invite sheet marks inviting by phone as new until it is tried; off by default. */
    public static boolean isPstnInviteGuideEnabled() {
        return read("is_pstn_invite_guide_enabled", false);
    }

    /** Ringtones are prepared and played on a worker thread; off by default. */
    public static boolean isRingtoneThreadEnabled() {
        return read("is_ringtone_thread_enabled", false);
    }

    /** Muting everyone asks first in a dialog; off by default. */
    public static boolean isMuteAllDialogEnabled() {
        return read("is_mute_all_dialog_enabled", false);
    }

    /** The floating window asks for the overlay permission before it shows; on by default. */
    public static boolean isFloatWindowPermissionEnabled() {
        return read("is_float_window_permission_enabled", true);
    }

    /** Subtitles may show the original and the translation together; off by default. */
    public static boolean isBilingualSubtitleSupported() {
        return read("is_bilingual_subtitle_supported", false);
    }

    /**
     * Whether the device can run the audio processing of a conference at its lighter settings: not
     * a low-memory device, and at least four cores.
     */
    public static boolean isSupported() {
        Context context = AppContextHolder.getInstance().getContext();
        ActivityManager manager = context == null ? null
                : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && !manager.isLowRamDevice() && Runtime.getRuntime().availableProcessors() >= 4;
    }
}
