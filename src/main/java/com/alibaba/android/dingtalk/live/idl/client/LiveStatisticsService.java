/*
 * Declares seven statistics calls: starting, continuing and ending a timing, reading a live's
 * statistics or real-time statistics, and listing viewers in two versions; each result arrives
 * through Callback<?>.
 */
package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.ContinueTimingReq;
import com.alibaba.android.dingtalk.live.idl.models.EndTimingV2Req;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveViewersReqModel;
import com.alibaba.android.dingtalk.live.idl.models.StartTimingV2Req;
import com.alibaba.wukong.Callback;

/** The live server's live statistics service (an RPC interface: calls go through ServiceLocator). */
public interface LiveStatisticsService {
    void continueTiming(ContinueTimingReq req, Callback<?> callback);
    void endTimingV2(EndTimingV2Req req, Callback<?> callback);
    void getLiveStatistics(String ownerId, String liveId, Callback<?> callback);
    void getRealTimeLiveStatistics(String liveUuid, String groupId, Callback<?> callback);
    /**
     * Takes the same ListLiveViewersReqModel as listLiveViewersV2, so a caller can switch between
     * the two without building a different request.
     */
    void listLiveViewers(ListLiveViewersReqModel req, Callback<?> callback);
    void listLiveViewersV2(ListLiveViewersReqModel req, Callback<?> callback);
    void startTimingV2(StartTimingV2Req req, Callback<?> callback);
}
