package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.EndTimingV2Rsp;

/** A live RPC's answer as the callers take it. */
public class EndTimingResult {

    /** Null for no answer. */
    public static EndTimingResult from(EndTimingV2Rsp model) {
        return model == null ? null : new EndTimingResult();
    }
}
