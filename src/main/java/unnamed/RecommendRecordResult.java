package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.RecommendRecordRsp;

/** A live RPC's answer as the callers take it. */
public class RecommendRecordResult {

    /** Null for no answer. */
    public static RecommendRecordResult fromIdl(RecommendRecordRsp model) {
        return model == null ? null : new RecommendRecordResult();
    }
}
