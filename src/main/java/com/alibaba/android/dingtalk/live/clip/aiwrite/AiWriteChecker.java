/*
 * Polls a remote AI-write intro task on the main looper until the task reports it has ended or the
 * retry budget runs out. startCheck cancels any earlier round, resets the retry count and
 * schedules the first query one interval later. Each query captures the current generation, and
 * its response is dropped if stopCheck or a new startCheck has since bumped the generation or
 * cleared the callback. An unfinished or failed query schedules the next one through retryIfNeed.
 */
package com.alibaba.android.dingtalk.live.clip.aiwrite;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.live.idl.models.clip.AIWriteClipIntroTaskInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetAIWriteIntroTaskInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetAIWriteIntroTaskInfoRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.clip.AIWriteClipIntroTaskInfoObject;
import com.alibaba.wukong.Callback;

import unnamed.LiveToasts;
import unnamed.ErrorCodeUtils;
import unnamed.LiveLog;
import unnamed.LiveRpcCalls;

/**
 *
 * 轮询查询是否写入成功的辅助类
 *
 */
public class AiWriteChecker {

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A single Runnable instance lets removeCallbacks in cancelCheck find and drop the pending
     * post.
     */
    public final Runnable checkRunnable = AiWriteChecker.this::queryTaskInfo;

    public int retryCount;

    @NonNull
    public final CheckConfig config;

    public DataCallback callback;

    /**
     * Bumped by each stopCheck. A query compares its response against the value it captured when
     * it was issued.
     */
    private int checkGeneration;

    public AiWriteChecker(@NonNull CheckConfig config) {
        super();
        LiveLog.log(PREFIX, "constructor");
        this.config = config;
        // A non-positive interval becomes 5000 ms, written into the passed config object itself.
        if (config.intervalMillis <= 0L) {
            config.intervalMillis = 5 * 1000L;
        }
    }

    /**
     * 当前状态
     */
    public interface DataCallback {

        /**
         * 查询已结束
         *
         * @param taskInfoObject 查询结果
         */
        void onGetAiWriteInfoEnd(@NonNull AIWriteClipIntroTaskInfoObject taskInfoObject);

    }

    public final void postDelayedCheck() {
        handler.postDelayed(checkRunnable, config.intervalMillis);
    }

    public final void cancelCheck() {
        handler.removeCallbacks(checkRunnable);
    }


    public void stopCheck() {
        cancelCheck();
        // cancelCheck only removes queries not yet started. Bumping the generation also makes
        // responses already in flight from this round be ignored.
        checkGeneration++;
        callback = null;
    }

    /**
     * 开启任务
     *
     * @param callback 回调
     */
    public void startCheck(@NonNull DataCallback callback) {
        LiveLog.log(PREFIX, "startCheckTask, taskId=", config.taskId);
        stopCheck();
        this.callback = callback;
        this.retryCount = 0;
        postDelayedCheck();
    }


    public final void queryTaskInfo() {
        LiveLog.log(PREFIX, "getAIWriteIntroTaskInfo, taskId=", config.taskId);
        final GetAIWriteIntroTaskInfoReqModel request = new GetAIWriteIntroTaskInfoReqModel();
        request.liveUuid = config.liveUuid;
        request.taskId = config.taskId;
        final int generation = checkGeneration;
        LiveRpcCalls.getAIWriteIntroTaskInfo2(request, new Callback<GetAIWriteIntroTaskInfoRspModel>() {
            @Override
            public void onProgress(GetAIWriteIntroTaskInfoRspModel data, int progress) {

            }

            @Override
            public void onSuccess(GetAIWriteIntroTaskInfoRspModel rsp) {
                if (callback == null || generation != checkGeneration) { //指针已经丢弃了
                    return;
                }
                AIWriteClipIntroTaskInfoModel taskInfo;
                if (rsp != null && (taskInfo = rsp.taskInfo) != null) {
                    AIWriteClipIntroTaskInfoObject object = AIWriteClipIntroTaskInfoObject.fromModel(taskInfo);
                    LiveLog.log(PREFIX, "getAIWriteIntroTaskInfo-success, taskInfo=", object);
                    // Once the task has ended, the callback fires and no further query is
                    // scheduled.
                    if (object.isTaskEnd()) {
                        callback.onGetAiWriteInfoEnd(object);
                        return;
                    }
                } else {
                    LiveLog.log(PREFIX, "[ERROR] getAIWriteIntroTaskInfo-success, taskId=", request.taskId,
                            ", rsp or taskInfo null");
                }
                retryIfNeed();
            }

            public final void retryIfNeed() {
                // The config fields are public and mutable. If taskId has changed since this
                // request was built, polling stops here instead of continuing a stale round.
                if (!TextUtils.equals(config.taskId, request.taskId)) {
                    LiveLog.log(PREFIX, "[ERROR] getAIWriteIntroTaskInfo-retryIfNeed, taskId=", request.taskId,
                            ", taskId not equal");
                    return;
                }
                // Only re-posts are counted, so a round makes at most maxRetryCount + 1 queries.
                // With maxRetryCount 3 and the default interval, queries go out 5 s after start
                // and then 5 s after each unfinished response, four in all. When the budget is
                // used up, polling stops without calling the callback.
                if (retryCount < config.maxRetryCount) {
                    retryCount++;
                    LiveLog.log(PREFIX, "getAIWriteIntroTaskInfo-retryIfNeed, taskId=", request.taskId,
                            ", current retry count is ", retryCount);
                    postDelayedCheck();
                }
            }

            @Override
            public void onException(String code, String reason) {
                if (callback == null || generation != checkGeneration) { //指针已经丢弃了
                    return;
                }
                LiveLog.log(PREFIX, "[ERROR] getAIWriteIntroTaskInfo-onException, taskId=", request.taskId,
                        ", code=", code, ", reason=", reason);
                // The reason is shown as a toast only for codes that ErrorCodeUtils accepts.
                // Either way the failure uses up a retry like an unfinished result.
                if (ErrorCodeUtils.isValidCode(code)) {
                    LiveToasts.log(reason);
                }
                retryIfNeed();
            }

        });
    }

    public static class CheckConfig {
        @NonNull
        public String liveUuid;
        @NonNull
        public String taskId;
        public int maxRetryCount;
        public long intervalMillis;

        public CheckConfig(@NonNull String liveUuid, @NonNull String taskId, int maxRetryCount, long intervalMillis) {
            this.liveUuid = liveUuid;
            this.taskId = taskId;
            this.maxRetryCount = maxRetryCount;
            this.intervalMillis = intervalMillis;
        }
    }


    private static final String PREFIX = "[AiWriteChecker] ";

}
