package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.ContinueTimingRsp;

/** A live RPC's answer as the callers take it. */
public class ContinueTimingResult {

    /** Null for no answer. */
    public static ContinueTimingResult fromRsp(ContinueTimingRsp model) {
        return model == null ? null : new ContinueTimingResult();
    }
}
