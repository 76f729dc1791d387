/*
 * Polls the sprites RPC for a live stream until it returns a sprite object with a non-empty URL,
 * retrying after empty results or errors up to a configured count. startCheck clears any earlier
 * run, stores the callback, resets the counter and posts the first request after the retry
 * interval on a main-looper Handler. Each failed response reschedules the same Runnable through
 * retryIfNeeded. The callback doubles as the stop signal: stopTask removes pending posts and nulls
 * it, so a response still in flight returns early without delivering or rescheduling.
 */
package com.alibaba.android.dingtalk.live.clip.sprite;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.live.idl.models.clip.GetSpritesInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetSpritesInfoRspModel;
import com.alibaba.android.dingtalk.livebase.model.SpritesObject;
import com.alibaba.wukong.Callback;

import unnamed.LiveToasts;
import unnamed.ErrorCodeUtils;
import unnamed.LiveDynamicMsgConverter;
import unnamed.LiveLog;
import unnamed.LiveRpcCalls;

/**
 * 精彩瞬间: 拉取精彩瞬间
 *  1.拉取精彩瞬间图片(仅成功时给到)
 */
public class SpritePicChecker {

    /**
     * 检测配置
     */
    public static class CheckConfig {
        /**
         * liveUUID
         */
        @NonNull
        public String liveUuid;
        /**
         * 检测最大次数
         */
        public int maxRetryCount;
        /**
         * 每次间隔时间(毫秒)
         */
        public long retryIntervalMs;

        /**
         * Values are stored as given; a non-positive interval is replaced later by the
         * SpritePicChecker constructor, which writes into this same object.
         */
        public CheckConfig(@NonNull String pLiveUUID, int maxRetryCount, long pRetryIntervalMs) {
            this.liveUuid = pLiveUUID;
            this.maxRetryCount = maxRetryCount;
            this.retryIntervalMs = pRetryIntervalMs;
        }
    }

    /**
     * 拉取精彩瞬间回调
     */
    public interface DataCallback {
        /**
         * 获取精彩瞬间数据回调
         * @param pSpritesInfo 精彩瞬间数据
         */
        void onGetSpritesInfo(@NonNull SpritesObject pSpritesInfo);
    }

    /**
     * Bound to the main looper, so every delayed request starts on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 当前重试次数。从1计数
     */
    public int retryCount;
    /**
     * A single shared Runnable instance, so removeCallbacks in cancelCheck can find and remove
     * whatever is pending.
     */
    public final Runnable retryRunnable = () -> requestSpritesInfo();

    /**
     * 直播基础配置
     */
    @NonNull
    public final CheckConfig config;

    /**
     * 数据回调
     */
    public DataCallback dataCallback;

    public SpritePicChecker(@NonNull CheckConfig pConfig) {
        LiveLog.log("[SpritePicChecker] ", "constructor");
        config = pConfig;
        // Zero or negative intervals fall back to 5000 ms, and this mutates the caller's
        // CheckConfig.
        if (config.retryIntervalMs <= 0) {
            config.retryIntervalMs = 5 * 1000;
        }
    }

    public final void requestSpritesInfo() {
        LiveLog.log("[SpritePicChecker] ", "getSpritesInfo, liveUuid=", config.liveUuid, ", mCurrentRetryCount=", retryCount);
        GetSpritesInfoReqModel tRequestModel = new GetSpritesInfoReqModel();
        tRequestModel.liveUuid = config.liveUuid;
        LiveRpcCalls.getSpritesInfo2(tRequestModel, new Callback<GetSpritesInfoRspModel>() {
            @Override
            public void onSuccess(GetSpritesInfoRspModel pR3ModelRsp) {
                // A null callback means stopTask ran after this request was sent, so the result is
                // dropped and no retry is scheduled.
                if (dataCallback == null) {
                    return;
                }
                if (pR3ModelRsp != null && pR3ModelRsp.spritesInfo != null) {
                    SpritesObject spritesObject = LiveDynamicMsgConverter.toSpritesObject(pR3ModelRsp.spritesInfo);
                    // Only a converted object with a non-empty spritesUrl counts as success, and
                    // it ends polling; anything else falls through to retryIfNeeded.
                    if (spritesObject != null && !TextUtils.isEmpty(spritesObject.spritesUrl)) {
                        LiveLog.log("[SpritePicChecker] ", "getSpritesInfo-onSuccess, liveUuid=", config.liveUuid, ", spritesObject: ", spritesObject);
                        dataCallback.onGetSpritesInfo(spritesObject);
                        return;
                    } else {
                        LiveLog.log("[SpritePicChecker] ", "[ERROR] getSpritesInfo-success, spritesObject invalid");
                    }
                } else {
                    LiveLog.log("[SpritePicChecker] ", "[ERROR] getSpritesInfo-success, rsp or spritesInfo null");
                }
                retryIfNeeded();
            }

            @Override
            public void onException(String pErrorCode, String pErrorMsg) {
                if (dataCallback == null) {
                    return;
                }
                LiveLog.log("[SpritePicChecker] ", "[ERROR] getSpritesInfo-onException, code=", pErrorCode, ", reason=", pErrorMsg);
                if (ErrorCodeUtils.shouldReport(pErrorCode)) {
                    LiveToasts.report(pErrorMsg);
                }
                retryIfNeeded();
            }

            @Override
            public void onProgress(GetSpritesInfoRspModel pR3ModelRsp, int pProgress) {
            }

            /**
             * 如果需要，重试
             */
            public final void retryIfNeeded() {
                // Because retryCount starts at 1, a maxRetryCount of 3 gives requests at counts 1,
                // 2 and 3, three in total; a value of 1 or less allows only the first request.
                if (retryCount < config.maxRetryCount) {
                    retryCount++;
                    scheduleCheck();
                }
            }
        });
    }

    /**
     * 结束检测任务, 取消已提交的定时任务
     */
    public void stopTask() {
        cancelCheck();
        dataCallback = null;
    }

    /**
     * 开始检测
     */
    public void startCheck(@NonNull DataCallback callback) {
        LiveLog.log("[SpritePicChecker] ", "startCheckTask liveUuid=", config.liveUuid);
        // Removes a pending delayed request and the old callback from an earlier run before the
        // new run is set up.
        stopTask();

        dataCallback = callback;

        retryCount = 1;

        // The first request is also delayed by retryIntervalMs rather than sent immediately.
        scheduleCheck();
    }

    public final void scheduleCheck() {
        handler.postDelayed(retryRunnable, config.retryIntervalMs);
    }

    public final void cancelCheck() {
        handler.removeCallbacks(retryRunnable);
    }
}
