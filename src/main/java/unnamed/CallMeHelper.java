package unnamed;

import com.alibaba.android.mozisdk.EngineConfig;

/**
 * "Call me": the conference calls a member's phone, who then takes part by phone (PSTN).
 */
public final class CallMeHelper {

    private CallMeHelper() {
    }

    /** On where the engine supports calling members' own phones. */
    public static boolean isCallMeEnabled(EngineConfig config) {
        return config != null && config.getProperty(EngineConfig.GrayKey.SUPPORT_CALL_SELF_PSTN);
    }
}
