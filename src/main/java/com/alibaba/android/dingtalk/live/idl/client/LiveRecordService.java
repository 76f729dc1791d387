/*
 * Declares the record calls: reading, listing, searching, renaming, deleting, sharing and storing
 * live records, plus forecasts, comments, covers, public type and unwatch dings. Some take plain
 * strings and ints, others one request model; getGroupForecastList and playbackStoreToPan declare
 * typed responses, renameLiveRecord a Void one, and the rest Callback<?>.
 */
package com.alibaba.android.dingtalk.live.idl.client;

import com.alibaba.android.dingtalk.live.idl.models.GetGroupForecastListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetGroupForecastListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveRecordsReqModel;
import com.alibaba.android.dingtalk.live.idl.models.RecommendRecordReq;
import com.alibaba.android.dingtalk.live.idl.models.SearchLiveRecordsReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SearchLiveRecordsSuggestReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRecordReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UnwatchDingReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateLiveRecordCoverReqModel;
import com.alibaba.android.dingtalk.live.idl.models.playback.StoreLiveRecordReqModel;
import com.alibaba.android.dingtalk.live.idl.models.playback.StoreLiveRecordRspModel;
import com.alibaba.wukong.Callback;
import java.util.List;

/** The live server's live record service (an RPC interface: calls go through ServiceLocator). */
public interface LiveRecordService {
    void commentRecord(String liveUuid, String commentUuid, String commentContent, Callback<?> callback);
    /**
     * Names the record by id and lists its oss object keys in the same call.
     */
    void delLiveRecord(String recordId, List<String> ossObjectKeys, Callback<?> callback);
    void getGroupForecastList(GetGroupForecastListReqModel req, Callback<GetGroupForecastListRspModel> callback);
    void getLiveAuthInfo(String liveUuid, String streamPath, Callback<?> callback);
    void getLiveRecord(String ownerId, String liveId, Callback<?> callback);
    /**
     * Takes the same offsetSec and offsetLen pair as getLiveRecordsStartByMe, plus
     * listAroundMeVer.
     */
    void getLiveRecordsAroundMe(int offsetSec, int offsetLen, int listAroundMeVer, Callback<?> callback);
    void getLiveRecordsStartByMe(int offsetSec, int offsetLen, Callback<?> callback);
    void getPublicTypeInfo(String channelId, String shareType, Callback<?> callback);
    void listLiveRecords(ListLiveRecordsReqModel req, Callback<?> callback);
    /**
     * The one call here whose models come from the playback package.
     */
    void playbackStoreToPan(StoreLiveRecordReqModel req, Callback<StoreLiveRecordRspModel> callback);
    /**
     * Names the record by live uuid and record id together; the Void callback brings no data on
     * success.
     */
    void renameLiveRecord(String liveUuid, String liveRecordId, String newName, Callback<Void> callback);
    void searchLiveRecords(SearchLiveRecordsReqModel req, Callback<?> callback);
    void searchLiveRecordsSuggest(SearchLiveRecordsSuggestReqModel req, Callback<?> callback);
    void sendUnwatchDing(UnwatchDingReqModel req, Callback<?> callback);
    /**
     * Keyed by bizId with a share type string and an int view type, unlike updatePublicType, which
     * takes liveUuid, roomId and an int type.
     */
    void setViewerShareType(String bizId, String shareType, int viewType, Callback<?> callback);
    /**
     * Takes a ShareLiveRecordReqModel, unlike LiveStreamService.shareTo, which takes a
     * ShareToReqModel.
     */
    void shareTo(ShareLiveRecordReqModel req, Callback<?> callback);
    void updateLiveCover(UpdateLiveRecordCoverReqModel req, Callback<?> callback);
    void updatePublicType(String liveUuid, String roomId, int type, Callback<?> callback);
    void getRecommendRecords(RecommendRecordReq req, Callback<?> callback);
}
