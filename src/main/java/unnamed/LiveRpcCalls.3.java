package unnamed;

import android.text.TextUtils;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.dingtalk.live.idl.client.LiveAI;
import com.alibaba.android.dingtalk.live.idl.client.LiveClipService;
import com.alibaba.android.dingtalk.live.idl.client.LiveCommentService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRecordService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRoomService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.alibaba.android.dingtalk.live.idl.client.OnePunchLiveService;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveCommerceAbilityReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveCommerceAbilityRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveConfigReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveConfigRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveDetailModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.ReportAnchorStatusReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ReportAnchorStatusRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SearchLiveRecordsReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SearchLiveRecordsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SearchLiveRecordsSuggestReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SearchLiveRecordsSuggestRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLinkToGroupReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLinkToGroupRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveCardToGroupMsgReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveCardToGroupMsgRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveTextMsgReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveTextMsgRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveToGroupTopReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveToGroupTopRspModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.GetLiveChapterDetailReqModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.GetLiveChapterDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.SendClipCardReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.SendClipCardRspModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.RestartSubtitleTranslationReqModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.RestartSubtitleTranslationRspModel;
import com.alibaba.android.dingtalk.live.im.idl.avbar.LiveFloatingWindowReqModel;
import com.alibaba.android.dingtalk.live.im.idl.avbar.LiveFloatingWindowRspModel;
import com.alibaba.android.dingtalk.livebase.model.ListLiveRecordsRspObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.wukong.Callback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;

/**
 * 直播各业务接口RPC调用统一包装类
 */
public class LiveRpcCalls {
    /**
     * Every method and converter below first calls AndroidInstantRuntime.support with this field
     * and its own key. When that returns true, the arguments go to ipc$dispatch and the method's
     * own body does not run.
     */
    private static transient IpChange $ipChange;

    /**
     * Reports the anchor status through OnePunchLiveService. The request must carry a non-empty
     * uuid.
     */
    public static void reportAnchorStatus2(ReportAnchorStatusReqModel req, final Callback<ReportAnchorStatusRspModel> callback) {
        IpChange ipChange = $ipChange;
        boolean z = false;
        if (AndroidInstantRuntime.support(ipChange, "-2049609191")) {
            ipChange.ipc$dispatch("-2049609191", new Object[]{req, callback});
            return;
        }
        // A valid request needs a non-null req and a non-empty uuid.
        if (req != null && !TextUtils.isEmpty(req.uuid)) {
            z = true;
        }
        if (!z) {
            LiveLog.log("reportAnchorStatusUniform invalid params");
            return;
        }
        ServiceLocator.getService(OnePunchLiveService.class).reportAnchorStatus(req, new ConvertingCallback<ReportAnchorStatusRspModel, ReportAnchorStatusRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            // The service already returns the type the caller expects, so the model passes through
            // unchanged.
            @Override
            public ReportAnchorStatusRspModel convertDo(ReportAnchorStatusRspModel model) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-401041240") ? (ReportAnchorStatusRspModel) ipChange2.ipc$dispatch("-401041240", new Object[]{this, model}) : model;
            }
        });
    }

    /**
     * Fetches auth info for one live stream and converts it to a LiveInfoObject.
     */
    public static void getLiveAuthInfo2(String liveUuid, String streamPath, final Callback<LiveInfoObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-731406287")) {
            ipChange.ipc$dispatch("-731406287", new Object[]{liveUuid, streamPath, callback});
        } else if (TextUtils.isEmpty(liveUuid) || TextUtils.isEmpty(streamPath) || callback == null) {
            LiveLog.log("rpc getLiveAuthInfo, req invalid");
            notifyRpcError(callback);
        } else {
            // The callback is handed over as is, not through toUiCallback as most methods here do.
            ServiceLocator.getService(LiveRecordService.class).getLiveAuthInfo(liveUuid, streamPath, new ConvertingCallback<LiveInfoModel, LiveInfoObject>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public LiveInfoObject convertDo(LiveInfoModel model) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "-1945241252")) {
                        return (LiveInfoObject) ipChange2.ipc$dispatch("-1945241252", new Object[]{this, model});
                    }
                    return LiveInfoConverter.toLiveInfoObject(model);
                }
            });
        }
    }

    /**
     * Asks LiveAI to restart subtitle translation for one live stream.
     */
    public static void restartSubtitleTranslation2(RestartSubtitleTranslationReqModel liveReq, final Callback<RestartSubtitleTranslationRspModel> callback) {
        IpChange ipChange = $ipChange;
        boolean z = false;
        if (AndroidInstantRuntime.support(ipChange, "-328478758")) {
            ipChange.ipc$dispatch("-328478758", new Object[]{liveReq, callback});
            return;
        }
        // The request must be non-null and name its live by a non-empty liveUuid.
        if (liveReq != null && !TextUtils.isEmpty(liveReq.liveUuid)) {
            z = true;
        }
        if (!z) {
            LiveLog.log("rpc restartSubtitleTranslation, params invalid");
            notifyRpcError(callback);
            return;
        }
        ServiceLocator.getService(LiveAI.class).restartSubtitleTranslation(liveReq, new ConvertingCallback<RestartSubtitleTranslationRspModel, RestartSubtitleTranslationRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public RestartSubtitleTranslationRspModel convertDo(RestartSubtitleTranslationRspModel rsp) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-1061727638") ? (RestartSubtitleTranslationRspModel) ipChange2.ipc$dispatch("-1061727638", new Object[]{this, rsp}) : rsp;
            }
        });
    }

    /**
     * Fetches chapter details and converts them with LiveChapterDetailObject.fromModel.
     */
    public static void getLiveChapterDetail2(GetLiveChapterDetailReqModel req, final Callback<LiveChapterDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-154190261")) {
            ipChange.ipc$dispatch("-154190261", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.log("rpc getLiveChapterDetail, req = null");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(OnePunchLiveService.class).getLiveChapterDetail(req, new ConvertingCallback<GetLiveChapterDetailRspModel, LiveChapterDetailObject>(LiveRpcCalls.toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public LiveChapterDetailObject convertDo(GetLiveChapterDetailRspModel model) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "-614393440")) {
                        return (LiveChapterDetailObject) ipChange2.ipc$dispatch("-614393440", new Object[]{this, model});
                    }
                    return LiveChapterDetailObject.fromModel(model);
                }
            });
        }
    }

    /**
     * Searches live records and converts the result to a ListLiveRecordsRspObject.
     */
    public static void searchLiveRecords2(SearchLiveRecordsReqModel req, Callback<ListLiveRecordsRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1169348637")) {
            ipChange.ipc$dispatch("1169348637", new Object[]{req, callback});
            return;
        }
        // req is not checked, so a null request still reaches LiveRecordService.
        ServiceLocator.getService(LiveRecordService.class).searchLiveRecords(req, new ConvertingCallback<SearchLiveRecordsRspModel, ListLiveRecordsRspObject>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public ListLiveRecordsRspObject convertDo(SearchLiveRecordsRspModel model) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-1264357127") ? (ListLiveRecordsRspObject) ipChange2.ipc$dispatch("-1264357127", new Object[]{this, model}) : LiveInfoConverter.toListLiveRecordsRspObject(model);
            }
        });
    }

    /**
     * Fetches the commerce ability of a live. The response is passed back unchanged.
     */
    public static void getLiveCommerceAbility(GetLiveCommerceAbilityReqModel uuidModel, final Callback<GetLiveCommerceAbilityRspModel> callback) {
        IpChange ipChange = $ipChange;
        boolean z = false;
        if (AndroidInstantRuntime.support(ipChange, "-1887533847")) {
            ipChange.ipc$dispatch("-1887533847", new Object[]{uuidModel, callback});
            return;
        }
        // Only a null uuid is rejected here. An empty uuid still goes to the service, unlike the
        // isEmpty checks used elsewhere in this class.
        if (uuidModel != null && uuidModel.uuid != null) {
            z = true;
        }
        if (!z) {
            LiveLog.log("rpc getLiveCommerceAbility, req params invalid");
            notifyRpcError(callback);
            return;
        }
        ServiceLocator.getService(OnePunchLiveService.class).getLiveCommerceAbility(uuidModel, new ConvertingCallback<GetLiveCommerceAbilityRspModel, GetLiveCommerceAbilityRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public GetLiveCommerceAbilityRspModel convertDo(GetLiveCommerceAbilityRspModel model) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-2055005216") ? (GetLiveCommerceAbilityRspModel) ipChange2.ipc$dispatch("-2055005216", new Object[]{this, model}) : model;
            }
        });
    }

    /**
     * Fetches search suggestions for live records. The response is passed back unchanged.
     */
    public static void searchLiveRecordsSuggest2(SearchLiveRecordsSuggestReqModel req, Callback<SearchLiveRecordsSuggestRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "9717385")) {
            ipChange.ipc$dispatch("9717385", new Object[]{req, callback});
            return;
        }
        // req is not checked, so a null request still reaches LiveRecordService.
        ServiceLocator.getService(LiveRecordService.class).searchLiveRecordsSuggest(req, new ConvertingCallback<SearchLiveRecordsSuggestRspModel, SearchLiveRecordsSuggestRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public SearchLiveRecordsSuggestRspModel convertDo(SearchLiveRecordsSuggestRspModel rsp) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-2055319315") ? (SearchLiveRecordsSuggestRspModel) ipChange2.ipc$dispatch("-2055319315", new Object[]{this, rsp}) : rsp;
            }
        });
    }

    /**
     * Fetches the live config and converts it to a LiveConfigObject.
     */
    public static void getLiveConfig2(GetLiveConfigReqModel req, final Callback<LiveConfigObject> callback) {
        IpChange ipChange = $ipChange;
        boolean z = false;
        if (AndroidInstantRuntime.support(ipChange, "-1723147831")) {
            ipChange.ipc$dispatch("-1723147831", new Object[]{req, callback});
            return;
        }
        // The request must be non-null and carry a non-empty uuid.
        if (req != null && !TextUtils.isEmpty(req.uuid)) {
            z = true;
        }
        if (!z) {
            LiveLog.log("getLiveConfig invalid params");
            notifyRpcError(callback);
            return;
        }
        ServiceLocator.getService(OnePunchLiveService.class).getLiveConfig(req, new ConvertingCallback<GetLiveConfigRspModel, LiveConfigObject>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public LiveConfigObject convertDo(GetLiveConfigRspModel getLiveConfigRspModel) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "-1134257751")) {
                    return (LiveConfigObject) ipChange2.ipc$dispatch("-1134257751", new Object[]{this, getLiveConfigRspModel});
                }
                return LiveConfigObject.fromModel(getLiveConfigRspModel);
            }
        });
    }

    /**
     * Sends a clip card through LiveClipService. The response is passed back unchanged.
     */
    public static void sendClipCard2(SendClipCardReqModel req, Callback<SendClipCardRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "441311198")) {
            ipChange.ipc$dispatch("441311198", new Object[]{req, callback});
            return;
        }
        // A null request is answered on the callback with code "0" and "invalid params". If there
        // is no callback either, the call simply returns.
        if (req == null) {
            if (callback != null) {
                LiveLog.log("rpc sendClipCard, req invalid");
                callback.onException("0", "invalid params");
                return;
            }
            return;
        }
        ServiceLocator.getService(LiveClipService.class).sendClipCard(req, new ConvertingCallback<SendClipCardRspModel, SendClipCardRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public SendClipCardRspModel convertDo(SendClipCardRspModel model) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "1940879917") ? (SendClipCardRspModel) ipChange2.ipc$dispatch("1940879917", new Object[]{this, model}) : model;
            }
        });
    }

    /**
     * Fetches live details by uuid and stream path. Failures are logged and reported as well as
     * passed on.
     */
    public static void getLiveDetail2(String liveUuid, String streamPath, Callback<LiveDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "682984268")) {
            ipChange.ipc$dispatch("682984268", new Object[]{liveUuid, streamPath, callback});
            return;
        }
        // Nothing is checked here: liveUuid, streamPath and callback go to the service exactly as
        // given.
        ConvertingCallback<LiveDetailModel, LiveDetailObject> callbackGetDetail = new ConvertingCallback<LiveDetailModel, LiveDetailObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "1701957679")) {
                    ipChange2.ipc$dispatch("1701957679", new Object[]{this, code, reason});
                    return;
                }
                // The base handling runs before the failure is logged and reported. The error code
                // is passed on to the report, but the reason is not.
                super.onException(code, reason);
                LiveLog.log("getLiveDetail-onException: code=", code, ";reason=", reason);
                ErrorReporter2.report(getUrl(), code, "");
            }

            @Override
            public LiveDetailObject convertDo(LiveDetailModel liveDetail) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "302833204")) {
                    return (LiveDetailObject) ipChange2.ipc$dispatch("302833204", new Object[]{this, liveDetail});
                }
                return LiveInfoConverter.toLiveDetailObject(liveDetail);
            }
        };
        ServiceLocator.getService(LiveStreamService.class).getLiveDetail(liveUuid, streamPath, callbackGetDetail);
    }

    /**
     * Sends a link to a group through LiveRoomService.
     */
    public static void sendLinkToGroup2(SendLinkToGroupReqModel req, final Callback<SendLinkToGroupRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-123113531")) {
            ipChange.ipc$dispatch("-123113531", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.log("sendLinkToGroup invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(LiveRoomService.class).sendLinkToGroup(req, new ConvertingCallback<SendLinkToGroupRspModel, SendLinkToGroupRspModel>(LiveRpcCalls.toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public SendLinkToGroupRspModel convertDo(SendLinkToGroupRspModel model) {
                    IpChange ipChange2 = $ipChange;
                    return AndroidInstantRuntime.support(ipChange2, "-96576093") ? (SendLinkToGroupRspModel) ipChange2.ipc$dispatch("-96576093", new Object[]{this, model}) : model;
                }
            });
        }
    }

    /**
     * Fetches live details by room uuid, converted the same way as in getLiveDetail2.
     */
    public static void getLiveDetailForRevert2(String roomUuid, Callback<LiveDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1953813525")) {
            ipChange.ipc$dispatch("-1953813525", new Object[]{roomUuid, callback});
        } else if (TextUtils.isEmpty(roomUuid)) {
            LiveLog.log("getLiveDetailForRevert invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(OnePunchLiveService.class).getLiveDetailForRevert(roomUuid, new ConvertingCallback<LiveDetailModel, LiveDetailObject>(LiveRpcCalls.toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public LiveDetailObject convertDo(LiveDetailModel liveDetail) {
                    IpChange ipChange2 = $ipChange;
                    return AndroidInstantRuntime.support(ipChange2, "-968398539") ? (LiveDetailObject) ipChange2.ipc$dispatch("-968398539", new Object[]{this, liveDetail}) : LiveInfoConverter.toLiveDetailObject(liveDetail);
                }
            });
        }
    }

    /**
     * Sends a live card message to a group through LiveRoomService.
     */
    public static void sendLiveCardToGroupMsg2(SendLiveCardToGroupMsgReqModel req, final Callback<SendLiveCardToGroupMsgRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2119131799")) {
            ipChange.ipc$dispatch("-2119131799", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.log("sendLiveCardToGroupMsg invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(LiveRoomService.class).sendLiveCardToGroupMsg(req, new ConvertingCallback<SendLiveCardToGroupMsgRspModel, SendLiveCardToGroupMsgRspModel>(LiveRpcCalls.toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public SendLiveCardToGroupMsgRspModel convertDo(SendLiveCardToGroupMsgRspModel model) {
                    IpChange ipChange2 = $ipChange;
                    return AndroidInstantRuntime.support(ipChange2, "-1173704482") ? (SendLiveCardToGroupMsgRspModel) ipChange2.ipc$dispatch("-1173704482", new Object[]{this, model}) : model;
                }
            });
        }
    }

    /**
     * Fetches floating window data from OnePunchLiveService. The response is passed back
     * unchanged.
     */
    public static void getLiveFloatingWindows2(LiveFloatingWindowReqModel req, Callback<LiveFloatingWindowRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "133767779")) {
            ipChange.ipc$dispatch("133767779", new Object[]{req, callback});
            return;
        }
        // Same rule as sendClipCard2: a null request gets code "0" and "invalid params" on the
        // callback, or nothing at all when the callback is null.
        if (req == null) {
            if (callback != null) {
                LiveLog.log("rpc getLiveFloatingWindows, req invalid");
                callback.onException("0", "invalid params");
                return;
            }
            return;
        }
        ServiceLocator.getService(OnePunchLiveService.class).getLiveFloatingWindows(req, new ConvertingCallback<LiveFloatingWindowRspModel, LiveFloatingWindowRspModel>(LiveRpcCalls.toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public LiveFloatingWindowRspModel convertDo(LiveFloatingWindowRspModel model) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-1868682152") ? (LiveFloatingWindowRspModel) ipChange2.ipc$dispatch("-1868682152", new Object[]{this, model}) : model;
            }
        });
    }

    /**
     * Posts a text comment to a live through LiveCommentService.
     */
    public static void sendLiveTextMsg2(SendLiveTextMsgReqModel req, Callback<SendLiveTextMsgRspModel> callback) {
        IpChange ipChange = $ipChange;
        boolean z = false;
        if (AndroidInstantRuntime.support(ipChange, "1091992961")) {
            ipChange.ipc$dispatch("1091992961", new Object[]{req, callback});
            return;
        }
        // A text message goes out only when both content and uuid are non-empty.
        if (req != null && !TextUtils.isEmpty(req.content) && !TextUtils.isEmpty(req.uuid)) {
            z = true;
        }
        if (!z) {
            LiveLog.log("rpc sendLiveTextMsg, req invalid");
            notifyRpcError(callback);
            return;
        }
        // The callback is handed over as is, not through toUiCallback.
        ServiceLocator.getService(LiveCommentService.class).sendLiveTextMsg(req, new ConvertingCallback<SendLiveTextMsgRspModel, SendLiveTextMsgRspModel>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public SendLiveTextMsgRspModel convertDo(SendLiveTextMsgRspModel rsp) {
                IpChange ipChange2 = $ipChange;
                return AndroidInstantRuntime.support(ipChange2, "-370963356") ? (SendLiveTextMsgRspModel) ipChange2.ipc$dispatch("-370963356", new Object[]{this, rsp}) : rsp;
            }
        });
    }

    /**
     * Fetches info for several lives in one batch call to LiveStreamService.
     */
    public static void getLiveInfos2(List<GetLiveInfoReqModel> req, final Callback<List<LiveInfoItem>> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-25236435")) {
            ipChange.ipc$dispatch("-25236435", new Object[]{req, callback});
        } else if (req == null || req.isEmpty()) {
            LiveLog.log("rpc getLiveCfg, req = null");
            notifyRpcError(callback);
        } else {
            // The callback is handed over as is. The converter maps the whole response list in one
            // LiveInfoItem.fromModels call.
            ServiceLocator.getService(LiveStreamService.class).getLiveInfos(req, new ConvertingCallback<List<GetLiveInfoRspModel>, List<LiveInfoItem>>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public List<LiveInfoItem> convertDo(List<GetLiveInfoRspModel> rsp) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "1391127711")) {
                        return (List) ipChange2.ipc$dispatch("1391127711", new Object[]{this, rsp});
                    }
                    return LiveInfoItem.fromModels(rsp);
                }
            });
        }
    }

    /**
     * Asks LiveRoomService to pin a live to the top of a group.
     */
    public static void sendLiveToGroupTop2(SendLiveToGroupTopReqModel req, final Callback<SendLiveToGroupTopRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1988815767")) {
            ipChange.ipc$dispatch("-1988815767", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.log("sendLiveToGroupTop invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.getService(LiveRoomService.class).sendLiveToGroupTop(req, new ConvertingCallback<SendLiveToGroupTopRspModel, SendLiveToGroupTopRspModel>(LiveRpcCalls.toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public SendLiveToGroupTopRspModel convertDo(SendLiveToGroupTopRspModel model) {
                    IpChange ipChange2 = $ipChange;
                    return AndroidInstantRuntime.support(ipChange2, "1430328788") ? (SendLiveToGroupTopRspModel) ipChange2.ipc$dispatch("1430328788", new Object[]{this, model}) : model;
                }
            });
        }
    }
}
