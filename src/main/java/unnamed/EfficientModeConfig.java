package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.settings.CloudSetting;
import com.alibaba.wukong.settings.CloudSettingService;

/**
 * Efficient mode's settings: whether the mode is offered (config module "im", key
 * "efficient_mode_enable", a key no source names, on by default) and its recent-chat window (the
 * "smart hour"), kept on the device in whole minutes between 0 and 24 hours and sent to the IM
 * server's cloud settings (module "im", key "efficient_smart_time") for the user's other devices.
 */
public final class EfficientModeConfig {
    static final String PREF_SMART_MINUTES = "pref_key_smart_minutes";
    static final float DEFAULT_HOUR = 0.5f;
    static final float MAX_HOUR = 24f;

    private EfficientModeConfig() {
    }

    public static boolean isEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("im", "efficient_mode_enable", true);
    }

    public static float getSmartHour() {
        return PrefUtils2.getInt(PREF_SMART_MINUTES, (int) (DEFAULT_HOUR * 60)) / 60f;
    }

    /** Keeps the window, held between 0 and 24 hours and rounded to a minute, and answers what was kept. */
    public static float updateSmartHour(float hour) {
        float held = Math.max(0f, Math.min(MAX_HOUR, hour));
        PrefUtils2.putInt(PREF_SMART_MINUTES, Math.round(held * 60));
        return getSmartHour();
    }

    public static void setSmartTime(int minute, Callback<Void> callback) {
        if (minute < 0) {
            CallbackUtils.onException(callback, "400", "invalid smart time " + minute);
            return;
        }
        IMEngine.getIMService(CloudSettingService.class).updateSetting("im", "efficient_smart_time", String.valueOf(minute), CloudSetting.EffectScopeType.ALL, callback);
    }
}
