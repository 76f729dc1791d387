package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.clip.GetClipDetailRspModel;

/** A live RPC's answer as the callers take it. */
public class ClipDetailObject {

    /** Null for no answer. */
    public static ClipDetailObject fromIdl(GetClipDetailRspModel model) {
        return model == null ? null : new ClipDetailObject();
    }
}
