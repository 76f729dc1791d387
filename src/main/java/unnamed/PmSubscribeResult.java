package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.PMSubscribeRspModel;

/** A live RPC's answer as the callers take it. */
public class PmSubscribeResult {

    /** Null for no answer. */
    public static PmSubscribeResult fromModel(PMSubscribeRspModel model) {
        return model == null ? null : new PmSubscribeResult();
    }
}
