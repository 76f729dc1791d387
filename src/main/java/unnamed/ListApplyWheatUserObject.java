package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.ListApplyWheatUserRspModel;

/** A live RPC's answer as the callers take it. */
public class ListApplyWheatUserObject {

    /** Null for no answer. */
    public static ListApplyWheatUserObject fromIdl(ListApplyWheatUserRspModel model) {
        return model == null ? null : new ListApplyWheatUserObject();
    }
}
