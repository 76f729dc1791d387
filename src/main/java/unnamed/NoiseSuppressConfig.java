package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/**
 * Whether the conference's model-based noise suppression is switched on (config store, module
 * "teleconf", key "is_noise_suppress_enabled"; off while the store has no value). With it on, a
 * capable device starts with the weak suppression that the model makes good enough.
 */
public final class NoiseSuppressConfig {

    private NoiseSuppressConfig() {
    }

    public static boolean isEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("teleconf", "is_noise_suppress_enabled", false);
    }
}
