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
    void commentRecord(String arg0, String arg1, String arg2, Callback<?> callback);
    void delLiveRecord(String arg0, List<String> list, Callback<?> callback);
    void getGroupForecastList(GetGroupForecastListReqModel req, Callback<GetGroupForecastListRspModel> callback);
    void getLiveAuthInfo(String arg0, String arg1, Callback<?> callback);
    void getLiveRecord(String arg0, String arg1, Callback<?> callback);
    void getLiveRecordsAroundMe(int arg0, int arg1, int arg2, Callback<?> callback);
    void getLiveRecordsStartByMe(int arg0, int arg1, Callback<?> callback);
    void getPublicTypeInfo(String arg0, String arg1, Callback<?> callback);
    void listLiveRecords(ListLiveRecordsReqModel req, Callback<?> callback);
    void playbackStoreToPan(StoreLiveRecordReqModel req, Callback<StoreLiveRecordRspModel> callback);
    void renameLiveRecord(String arg0, String arg1, String arg2, Callback<Void> callback);
    void searchLiveRecords(SearchLiveRecordsReqModel req, Callback<?> callback);
    void searchLiveRecordsSuggest(SearchLiveRecordsSuggestReqModel req, Callback<?> callback);
    void sendUnwatchDing(UnwatchDingReqModel req, Callback<?> callback);
    void setViewerShareType(String arg0, String arg1, int arg2, Callback<?> callback);
    void shareTo(ShareLiveRecordReqModel req, Callback<?> callback);
    void updateLiveCover(UpdateLiveRecordCoverReqModel req, Callback<?> callback);
    void updatePublicType(String arg0, String arg1, int arg2, Callback<?> callback);
    void getRecommendRecords(RecommendRecordReq req, Callback<?> callback);
}
