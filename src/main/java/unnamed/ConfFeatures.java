package unnamed;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.EngineConfig;
import com.alibaba.android.mozisdk.conf.IConfSession;

/** The conference features the engine's switches turn on. */
public final class ConfFeatures {

    private ConfFeatures() {
    }

    /** Whether the user may bring a phone (PSTN) line into the conference as the own audio. */
    public static boolean isPstnSupported(IConfSession session) {
        return session != null && ConfEngine.getInstance().getEngineConfig().getProperty(EngineConfig.GrayKey.SUPPORT_CALL_SELF_PSTN);
    }
}
