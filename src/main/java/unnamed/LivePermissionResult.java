package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.CheckLivePermissionRsp;

/** A live RPC's answer as the callers take it. */
public class LivePermissionResult {

    /** Null for no answer. */
    public static LivePermissionResult fromIdl(CheckLivePermissionRsp model) {
        return model == null ? null : new LivePermissionResult();
    }
}
