package unnamed;

import android.text.TextUtils;
import com.alibaba.android.dingtalk.live.idl.client.InteractionMsgControlService;
import com.alibaba.android.dingtalk.live.idl.client.LiveEvenWheatService;
import com.alibaba.android.dingtalk.live.idl.client.LiveOpenService;
import com.alibaba.android.dingtalk.live.idl.client.LiveOrgCommerceService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRecordService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRoomService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.alibaba.android.dingtalk.live.idl.client.OnePunchLiveService;
import com.alibaba.android.dingtalk.live.idl.models.GetCommerceGuideInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetCommerceGuideInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetForecastDetailReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetForecastDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetGroupForecastListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetGroupForecastListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveDynamicMsgModel;
import com.alibaba.android.dingtalk.live.idl.models.MuteUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.MuteUserRspModel;
import com.alibaba.android.dingtalk.live.idl.models.PublishLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.PublishLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.QueryOnlineUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.QueryOnlineUserRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ReportReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ReportRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetClipDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.GetCommerceAbilityByOrgReqModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.GetCommerceAbilityByOrgRspModel;
import com.alibaba.android.dingtalk.live.idl.models.open.GetAnchorRelationStatusRspModel;
import com.alibaba.android.dingtalk.live.idl.models.playback.StoreLiveRecordReqModel;
import com.alibaba.android.dingtalk.live.idl.models.playback.StoreLiveRecordRspModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.PauseSubtitleTranslationReqModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.PauseSubtitleTranslationRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.dingtalk.live.rpc.model.GetAnchorRelationStatusRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.GetCloudConfigReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.GetCloudConfigRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.ReportRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.GetCommentListReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.GetCommentListRspModel;
import com.alibaba.android.dingtalk.livebase.model.LiveDynamicMsgObject;
import com.alibaba.wukong.Callback;

/**
 * Static wrappers around the live RPC services. Each method checks its request, wraps the caller's
 * callback in a ConvertingCallback whose convertDo maps the service response to the type the
 * caller gets, and then sends the request. Most methods pass the callback through toUiCallback
 * first. The methods that don't (getAnchorRelationStatus2, getCommentList2, queryOnlineUser2,
 * getDynamicMsgUnreadCount2, renameLiveRecord2, report2) hand it on without that step.
 */
public class LiveRpcCalls {
    /**
     * 查询主播关系状态
     */
    public static void getAnchorRelationStatus2(String id,
                                                Callback<GetAnchorRelationStatusRspObject> callback) {
        // This method has no input check. The id goes to the service as given, null or empty
        // included.
        Callback<GetAnchorRelationStatusRspModel> myCallback = new ConvertingCallback<GetAnchorRelationStatusRspModel, GetAnchorRelationStatusRspObject>(callback) {
            @Override
            public void onException(String code, String reason) {
                // The wrapped callback's handling runs before the failure is reported. The report
                // carries the service's own code and reason.
                super.onException(code, reason);
                ErrorReporter2.report(getUrl(), code, reason);
            }

            @Override
            public GetAnchorRelationStatusRspObject convertDo(GetAnchorRelationStatusRspModel model) {
                return GetAnchorRelationStatusRspObject.fromIdl(model);
            }
        };
        LiveOpenService service = ServiceLocator.getService(LiveOpenService.class);
        service.getAnchorRelationStatus(id, myCallback);
    }

    /**
     * 禁言用户
     */
    public static void muteUser2(MuteUserReqModel req,
                                 Callback<MuteUserRspModel> callback) {
        // A request is rejected when it is null, has no roomId, or has an operatedUid of zero or
        // less. For example, an operatedUid of 0L is rejected before any RPC is made.
        if (req == null ||
            TextUtils.isEmpty(req.roomId) ||
            req.operatedUid <= 0L) {
            // The rejection is logged and reported only when a callback exists. With a null
            // callback the method returns silently and writes no log line.
            if (callback != null) {
                LiveLog.log("rpc muteUser, req invalid");
                // Rejected locally with code "0" and reason "invalid params", so the server is
                // never asked.
                callback.onException("0", "invalid params");
            }
            return;
        }
        Callback<MuteUserRspModel> uiCallback = toUiCallback(callback);
        Callback<MuteUserRspModel> myCallback = new ConvertingCallback<MuteUserRspModel, MuteUserRspModel>(uiCallback) {
            @Override
            public MuteUserRspModel convertDo(MuteUserRspModel model) {
                return model;
            }
        };
        InteractionMsgControlService service = ServiceLocator.getService(InteractionMsgControlService.class);
        service.muteUser(req, myCallback);
    }

    /**
     * 获取直播clip
     */
    public static void getClipDetail2(
        com.alibaba.android.dingtalk.live.idl.models.clip.GetClipDetailReqModel req,
        final com.alibaba.wukong.Callback<ClipDetailObject> callback) {
        // A clip lookup requires a non-empty clipId. A null request or an empty id goes to
        // notifyRpcError, and no RPC is made.
        if (req == null ||
            TextUtils.isEmpty(req.clipId)) {
            LiveLog.log("rpc getClipDetail, req invalid");
            notifyRpcError(callback);
            return;
        }
        com.alibaba.wukong.Callback<ClipDetailObject> uiCallback = toUiCallback(callback);
        com.alibaba.wukong.Callback<GetClipDetailRspModel> myCallback = new ConvertingCallback<GetClipDetailRspModel, ClipDetailObject>(uiCallback) {
            @Override
            public ClipDetailObject convertDo(GetClipDetailRspModel model) {
                return ClipDetailObject.fromIdl(model);
            }
        };
        com.alibaba.android.dingtalk.live.idl.client.LiveClipService service = ServiceLocator.getService(com.alibaba.android.dingtalk.live.idl.client.LiveClipService.class);
        service.getClipDetail(req, myCallback);
    }

    /**
     * 停止字幕翻译
     */
    public static void pauseSubtitleTranslation2(
        PauseSubtitleTranslationReqModel req,
        final com.alibaba.wukong.Callback<PauseSubtitleTranslationRspModel> callback) {
        // Pausing translation requires a non-empty liveUuid. Otherwise the error path is taken and
        // no RPC is made.
        if (req == null ||
            TextUtils.isEmpty(req.liveUuid)
        ) {
            LiveLog.log("rpc pauseSubtitleTranslation, params invalid");
            notifyRpcError(callback);
            return;
        }
        com.alibaba.wukong.Callback<PauseSubtitleTranslationRspModel> uiCallback = toUiCallback(callback);
        com.alibaba.wukong.Callback<PauseSubtitleTranslationRspModel> myCallback = new ConvertingCallback<PauseSubtitleTranslationRspModel, PauseSubtitleTranslationRspModel>(
            uiCallback) {
            @Override
            public PauseSubtitleTranslationRspModel convertDo(
                PauseSubtitleTranslationRspModel model) {
                return model;
            }
        };
        com.alibaba.android.dingtalk.live.idl.client.LiveAI service = ServiceLocator.getService(
            com.alibaba.android.dingtalk.live.idl.client.LiveAI.class);
        service.pauseSubtitleTranslation(req, myCallback);
    }

    /**
     * 查询直播配置信息
     */
    public static void getCloudConfig2(GetCloudConfigReqModel req,
                                       Callback<GetCloudConfigRspModel> callback) {
        // Only a null request is rejected here. Its fields are sent as they are.
        if (req == null) {
            LiveLog.log("getCloudConfig invalid params");
            notifyRpcError(callback);
            return;
        }
        Callback<GetCloudConfigRspModel> uiCallback = toUiCallback(callback);
        Callback<GetCloudConfigRspModel> myCallback = new ConvertingCallback<GetCloudConfigRspModel, GetCloudConfigRspModel>(uiCallback) {
            @Override
            public GetCloudConfigRspModel convertDo(GetCloudConfigRspModel model) {
                return model;
            }
        };
        LiveStreamService service = ServiceLocator.getService(LiveStreamService.class);
        service.getCloudConfig(req, myCallback);
    }

    /**
     * 录制转网盘
     */
    public static void playbackStoreToPan2(
        StoreLiveRecordReqModel req,
        Callback<StoreLiveRecordRspModel> callback) {
        // Only a null request is rejected here. Its fields are sent as they are.
        if (req == null) {
            LiveLog.log("playbackStoreToPan invalid params");
            notifyRpcError(callback);
            return;
        }
        Callback<StoreLiveRecordRspModel> uiCallback = toUiCallback(callback);
        Callback<StoreLiveRecordRspModel> myCallback = new ConvertingCallback<StoreLiveRecordRspModel, StoreLiveRecordRspModel>(uiCallback) {
            @Override
            public StoreLiveRecordRspModel convertDo(StoreLiveRecordRspModel model) {
                return model;
            }
        };
        LiveRecordService service = ServiceLocator.getService(LiveRecordService.class);
        service.playbackStoreToPan(req, myCallback);
    }

    /**
     * 获取评论列表
     */
    public static void getCommentList2(
        GetCommentListReqModel req,
        Callback<GetCommentListRspModel> callback) {
        // A request needs a liveUuid and a positive count. A count of 0 or below fails before the
        // call.
        if (req == null ||
            TextUtils.isEmpty(req.liveUuid) ||
            req.count <= 0
        ) {
            LiveLog.log("createComment invalid params");
            notifyRpcError(callback);
            return;
        }
        // This callback is built from the caller's callback directly, with no toUiCallback step.
        Callback<GetCommentListRspModel> mCallback = new ConvertingCallback<GetCommentListRspModel, GetCommentListRspModel>(callback) {
            @Override
            public GetCommentListRspModel convertDo(GetCommentListRspModel model) {
                return model;
            }
        };
        com.alibaba.android.dingtalk.live.idl.client.LiveCommentService service = ServiceLocator.getService(
            com.alibaba.android.dingtalk.live.idl.client.LiveCommentService.class
        );
        service.getCommentList(req, mCallback);
    }

    /**
     * 一拍即发发布直播
     */
    public static void publishLive2(PublishLiveReqModel req,
                                    Callback<PublishLiveRspModel> callback) {
        // Publishing requires a non-empty liveUuid.
        if (req == null ||
            TextUtils.isEmpty(req.liveUuid)) {
            LiveLog.log("publishLive invalid params");
            notifyRpcError(callback);
            return;
        }

        Callback<PublishLiveRspModel> uiCallback = toUiCallback(callback);
        Callback<PublishLiveRspModel> mCallback = new ConvertingCallback<PublishLiveRspModel, PublishLiveRspModel>(uiCallback) {
            @Override
            public PublishLiveRspModel convertDo(PublishLiveRspModel model) {
                return model;
            }
        };
        OnePunchLiveService service = ServiceLocator.getService(OnePunchLiveService.class);
        service.publishLive(req, mCallback);
    }

    /**
     * 根据组织ID，获取商业化能力配置
     */
    public static void getCommerceAbilityByOrg2(
        GetCommerceAbilityByOrgReqModel req,
        Callback<CommerceAbilityObject> callback) {
        // Only a null request is rejected. The org fields are not checked locally.
        if (req == null) {
            LiveLog.log("rpc getCommerceAbilityByOrg, req invalid");
            notifyRpcError(callback);
            return;
        }
        // ui callback
        Callback uiCallback = toUiCallback(callback);

        // These callbacks use raw types, so the compiler does not check the response type against
        // the service.
        Callback covertCallback = new ConvertingCallback<GetCommerceAbilityByOrgRspModel, CommerceAbilityObject>(uiCallback) {
            @Override
            public CommerceAbilityObject convertDo(GetCommerceAbilityByOrgRspModel model) {
                // A null response model gives the caller a null result instead of a thrown
                // exception. A non-null model yields only its commerceAbility field, converted.
                return model == null ? null : CommerceAbilityObject.fromModel(model.commerceAbility);
            }
        };
        LiveOrgCommerceService service = ServiceLocator.getService(LiveOrgCommerceService.class);
        service.getCommerceAbilityByOrg(req, covertCallback);
    }

    /**
     * 在线人数接口
     */
    public static void queryOnlineUser2(QueryOnlineUserReqModel req,
                                        Callback<QueryOnlineUserRspModel> callback) {
        // This method has no request check. A null req is passed straight to the service.
        Callback<QueryOnlineUserRspModel> rawCallback = null;
        // This expression always equals callback. No toUiCallback wrapping is applied.
        Callback<QueryOnlineUserRspModel> uiCallback = callback == null ? null : callback;

        Callback<QueryOnlineUserRspModel> covertCallback = new ConvertingCallback<QueryOnlineUserRspModel, QueryOnlineUserRspModel>(uiCallback) {
            @Override
            public QueryOnlineUserRspModel convertDo(QueryOnlineUserRspModel rspModel) {
                return rspModel;
            }
        };
        rawCallback = covertCallback;
        LiveRoomService service = ServiceLocator.getService(LiveRoomService.class);
        service.queryOnlineUser(req, rawCallback);
    }

    /**
     * 引导语接口
     */
    public static void getCommerceGuideInfo2(GetCommerceGuideInfoReqModel req,
                                             Callback<GetCommerceGuideInfoRspModel> callback) {
        // Only a null request is rejected.
        if (req == null) {
            LiveLog.log("rpc getCommerceGuideInfo, req = null");
            notifyRpcError(callback);
            return;
        }
        Callback<GetCommerceGuideInfoRspModel> uiCallback = toUiCallback(callback);
        Callback<GetCommerceGuideInfoRspModel> myCallback = new ConvertingCallback<GetCommerceGuideInfoRspModel, GetCommerceGuideInfoRspModel>(uiCallback) {
            @Override
            public GetCommerceGuideInfoRspModel convertDo(
                GetCommerceGuideInfoRspModel rspModel) {
                return rspModel;
            }
        };
        OnePunchLiveService service = ServiceLocator.getService(OnePunchLiveService.class);
        service.getCommerceGuideInfo(req, myCallback);
    }

    /**
     * 统一查询在线人数；参数无效时只记日志，不回调
     */
    public static void queryOnlineUserUniform(QueryOnlineUserReqModel req,
                                              Callback<QueryOnlineUserRspModel> callback) {
        // Unlike every other validating method here, an invalid request only logs and returns. The
        // callback never fires, so a caller waiting for a result or an error gets neither.
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            LiveLog.log("queryOnlineUserUniform invalid params");
            // Return without notifying the callback.
            return;
        }
        Callback<QueryOnlineUserRspModel> uiCallback = toUiCallback(callback);
        Callback<QueryOnlineUserRspModel> myCallback = new ConvertingCallback<QueryOnlineUserRspModel, QueryOnlineUserRspModel>(uiCallback) {
            @Override
            public QueryOnlineUserRspModel convertDo(QueryOnlineUserRspModel model) {
                return model;
            }
        };
        // This method uses OnePunchLiveService and keys on req.uuid. queryOnlineUser2 uses
        // LiveRoomService instead.
        OnePunchLiveService service = ServiceLocator.getService(OnePunchLiveService.class);
        service.queryOnlineUser(req, myCallback);
    }

    /**
     * 获取直播动态未读消息数
     */
    public static void getDynamicMsgUnreadCount2(
        final com.alibaba.wukong.Callback<LiveDynamicMsgObject> callback) {
        // There is no request object and no input check. The unread count is converted to
        // LiveDynamicMsgObject by LiveInfoConverter.
        com.alibaba.wukong.Callback<LiveDynamicMsgModel> myCallback = new ConvertingCallback<LiveDynamicMsgModel, LiveDynamicMsgObject>(callback) {
            @Override
            public LiveDynamicMsgObject convertDo(LiveDynamicMsgModel model) {
                return LiveInfoConverter.toDynamicMsgObject(model);
            }

            @Override
            public void onException(String e, String reason) {
                // The wrapped callback's handling runs before the failure is reported.
                super.onException(e, reason);
                // Only the code is reported. The reason goes to the report as an empty string.
                ErrorReporter2.report(getUrl(), e, "");
            }
        };
        com.alibaba.android.dingtalk.live.idl.client.LiveEntryService service = ServiceLocator.getService(com.alibaba.android.dingtalk.live.idl.client.LiveEntryService.class);
        service.getDynamicMsgUnreadCount(myCallback);
    }

    /**
     * 重命名直播录制文件
     */
    public static void renameLiveRecord2(String liveUuid, String liveRecordId, String newName,
                                         final com.alibaba.wukong.Callback<Void> callback) {
        // The response carries no payload, so success always hands the caller null.
        com.alibaba.wukong.Callback<Void> myCallback = new ConvertingCallback<Void, Void>(callback) {
            @Override
            public Void convertDo(Void aVoid) {
                // Always null, whatever the service returns.
                return null;
            }

            @Override
            public void onException(String code, String reason) {
                super.onException(code, reason);
                // Only the code is reported. The reason goes to the report as an empty string.
                ErrorReporter2.report(getUrl(), code, "");
            }
        };
        // liveUuid, liveRecordId and newName are sent without any null or empty check.
        LiveRecordService service = ServiceLocator.getService(LiveRecordService.class);
        service.renameLiveRecord(liveUuid, liveRecordId, newName, myCallback);
    }

    /**
     * 直播预告查询接口
     */
    public static void getForecastDetail2(
        GetForecastDetailReqModel req,
        final com.alibaba.wukong.Callback<GetForecastDetailRspModel> callback) {
        // Same rule as muteUser2: a null request or an empty liveUuid fails with code "0" and
        // nothing is logged when the callback is null.
        if (req == null ||
            TextUtils.isEmpty(req.liveUuid)) {
            if (callback != null) {
                LiveLog.log("rpc getForecastDetail, req invalid");
                callback.onException("0", "invalid params");
            }
            return;
        }
        com.alibaba.wukong.Callback<GetForecastDetailRspModel> uiCallback = toUiCallback(callback);
        com.alibaba.wukong.Callback<GetForecastDetailRspModel> myCallback = new ConvertingCallback<GetForecastDetailRspModel, GetForecastDetailRspModel>(uiCallback) {
            @Override
            public GetForecastDetailRspModel convertDo(GetForecastDetailRspModel rspModel) {
                return rspModel;
            }
        };
        OnePunchLiveService service = ServiceLocator.getService(OnePunchLiveService.class);
        service.getForecastDetail(req, myCallback);
    }

    /**
     * 上报
     */
    public static void report2(ReportReqModel req,
                               Callback<ReportRspObject> callback) {
        // This expression always equals callback. No toUiCallback wrapping is applied, and req is
        // sent unchecked, null included.
        Callback<ReportRspObject> uiCallback = callback == null ? null : callback;
        Callback<ReportRspModel> covertCallback = new ConvertingCallback<ReportRspModel, ReportRspObject>(uiCallback) {
            @Override
            public ReportRspObject convertDo(ReportRspModel rspModel) {
                return ReportRspObject.fromIdl(rspModel);
            }
        };
        LiveEvenWheatService service = ServiceLocator.getService(LiveEvenWheatService.class);
        service.report(req, covertCallback);
    }

    /**
     * Fetches the forecast list for a group through LiveRecordService. Only a null request is
     * rejected; its fields go to the server as given.
     */
    public static void getGroupForecastList2(final GetGroupForecastListReqModel req, final Callback<GetGroupForecastListRspModel> callback) {
        if (req == null) {
            LiveLog.log("getGroupForecastList invalid params");
            notifyRpcError(callback);
            return;
        }
        Callback<GetGroupForecastListRspModel> uiCallback = toUiCallback(callback);
        Callback<GetGroupForecastListRspModel> myCallback = new ConvertingCallback<GetGroupForecastListRspModel, GetGroupForecastListRspModel>(uiCallback) {
            @Override
            public GetGroupForecastListRspModel convertDo(GetGroupForecastListRspModel model) {
                return model;
            }
        };
        LiveRecordService service = ServiceLocator.getService(LiveRecordService.class);
        service.getGroupForecastList(req, myCallback);
    }
}
