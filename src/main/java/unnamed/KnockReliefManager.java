package unnamed;

import android.text.TextUtils;

import com.alibaba.android.knockRelief.idl.object.KnockReliefClickRuleObject;
import com.alibaba.android.knockRelief.setting.model.KnockReliefCommonConfig;
import com.google.gson.Gson;

/** Keeps the user's knock-relief settings (on the device) and the click rules the ball follows. */
public final class KnockReliefManager {
    private static final String CONFIG_KEY = "knock_relief_common_config";
    private static final KnockReliefManager INSTANCE = new KnockReliefManager();

    private final KnockReliefClickRuleObject clickRule = new KnockReliefClickRuleObject();

    private KnockReliefManager() {
    }

    public static KnockReliefManager getInstance() {
        return INSTANCE;
    }

    /** The settings as last saved; the defaults before any save. */
    public KnockReliefCommonConfig getCommonConfig() {
        String json = PreferenceUtils.getString(CONFIG_KEY);
        return TextUtils.isEmpty(json) ? new KnockReliefCommonConfig() : new Gson().fromJson(json, KnockReliefCommonConfig.class);
    }

    public void saveCommonConfig(KnockReliefCommonConfig config) {
        PreferenceUtils.putString(CONFIG_KEY, new Gson().toJson(config));
    }

    /** The click rules: the defaults (no server's rules reach this build). */
    public KnockReliefClickRuleObject getClickRule() {
        return clickRule;
    }
}
