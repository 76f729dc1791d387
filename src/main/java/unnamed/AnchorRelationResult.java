package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.open.ChangeAnchorRelationRspModel;

/** A live RPC's answer as the callers take it. */
public class AnchorRelationResult {

    /** Null for no answer. */
    public static AnchorRelationResult fromIdl(ChangeAnchorRelationRspModel model) {
        return model == null ? null : new AnchorRelationResult();
    }
}
