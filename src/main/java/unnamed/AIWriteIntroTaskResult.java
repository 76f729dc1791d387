package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.clip.StartAIWriteIntroTaskRspModel;

/** A live RPC's answer as the callers take it. */
public class AIWriteIntroTaskResult {

    /** Null for no answer. */
    public static AIWriteIntroTaskResult fromIdl(StartAIWriteIntroTaskRspModel model) {
        return model == null ? null : new AIWriteIntroTaskResult();
    }
}
