package unnamed;

import com.alibaba.android.dingtalk.live.idl.models.clip.StartAIWriteIntroTaskRspModel;

/** A live RPC's answer as the callers take it. */
public class AIWriteIntroTaskResult {
    public String taskId;
    /** Whether the task's state is to be polled, at most fetchRetryMaxTimes times, fetchRetryIntervalMS apart. */
    public boolean shouldLoopFetch;
    public int fetchRetryMaxTimes;
    public long fetchRetryIntervalMS;

    /** Null for no answer. */
    public static AIWriteIntroTaskResult fromIdl(StartAIWriteIntroTaskRspModel model) {
        if (model == null) {
            return null;
        }
        AIWriteIntroTaskResult result = new AIWriteIntroTaskResult();
        result.taskId = model.taskId;
        result.shouldLoopFetch = Boolean.TRUE.equals(model.shouldLoopFetch);
        result.fetchRetryMaxTimes = NumberUtils.toInt(model.fetchRetryMaxTimes);
        result.fetchRetryIntervalMS = NumberUtils.toLong(model.fetchRetryIntervalMS);
        return result;
    }
}
