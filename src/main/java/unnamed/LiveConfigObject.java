package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.GetLiveConfigRspModel;

/** A live RPC's answer as the callers take it. */
public class LiveConfigObject {

    /** Null for no answer. */
    public static LiveConfigObject fromModel(GetLiveConfigRspModel model) {
        return model == null ? null : new LiveConfigObject();
    }
}
