package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.StartTimingV2Rsp;

/** A live RPC's answer as the callers take it. */
public class StartTimingResult {

    /** Null for no answer. */
    public static StartTimingResult fromIdl(StartTimingV2Rsp model) {
        return model == null ? null : new StartTimingResult();
    }
}
