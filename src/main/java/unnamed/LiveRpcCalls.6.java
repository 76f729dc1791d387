package unnamed;

import android.text.TextUtils;
import com.alibaba.android.dingtalk.live.idl.client.InteractionMsgControlService;
import com.alibaba.android.dingtalk.live.idl.client.LiveClipService;
import com.alibaba.android.dingtalk.live.idl.client.LiveOpenService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRecordService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRoomService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStatisticsService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.alibaba.android.dingtalk.live.idl.client.OnePunchLiveService;
import com.alibaba.android.dingtalk.live.idl.models.CancelMuteUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelMuteUserRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelRoomRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckAndUpdateFloatingWindItem;
import com.alibaba.android.dingtalk.live.idl.models.CheckAndUpdateFloatingWindReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckAndUpdateFloatingWindRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckLivePermissionReq;
import com.alibaba.android.dingtalk.live.idl.models.CheckLivePermissionRsp;
import com.alibaba.android.dingtalk.live.idl.models.CheckScreenSharePermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckScreenSharePermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetRoomManagementDetailReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetRoomManagementDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveStatistics;
import com.alibaba.android.dingtalk.live.idl.models.RecommendRecordReq;
import com.alibaba.android.dingtalk.live.idl.models.RecommendRecordRsp;
import com.alibaba.android.dingtalk.live.idl.models.StartTimingV2Req;
import com.alibaba.android.dingtalk.live.idl.models.StartTimingV2Rsp;
import com.alibaba.android.dingtalk.live.idl.models.StopLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.StopLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetSpritesInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetSpritesInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StartAIWriteIntroTaskReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StartAIWriteIntroTaskRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StopAIWriteIntroTaskReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.StopAIWriteIntroTaskRspModel;
import com.alibaba.android.dingtalk.live.idl.models.open.ChangeAnchorRelationRspModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetRoomLiveRecordListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetRoomLiveRecordListRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveRspObject;
import com.alibaba.android.dingtalk.livebase.model.LiveStatisticsObject;
import com.alibaba.wukong.Callback;

import java.util.List;

/**
 * 直播RPC类
 *
 */
public class LiveRpcCalls {
    /**
     * req goes out without a local check, and the callback is not wrapped by toUiCallback, so
     * results arrive however ConvertingCallback delivers them.
     */
    public static void getRecommendRecords2(RecommendRecordReq req,final Callback<RecommendRecordResult> callback) {
        ConvertingCallback<RecommendRecordRsp, RecommendRecordResult> convertingCallback = new ConvertingCallback<RecommendRecordRsp, RecommendRecordResult>(callback) {
            @Override
            public void onException(String domain, String error) {
                // super runs first, so reporting is added on top of the default error path rather
                // than replacing it.
                super.onException(domain, error);
                // Only the url and the domain reach ErrorReporter2. The error text is sent as ""
                // here, unlike in changeAnchorRelationStatus2 and startLive2.
                ErrorReporter2.report(getUrl(), domain, "");
            }

            @Override
            public RecommendRecordResult convertDo(RecommendRecordRsp input) {
                return RecommendRecordResult.fromIdl(input);
            }
        };
        ServiceLocator.get(LiveRecordService.class).getRecommendRecords(req, convertingCallback);
    }


    public static void changeAnchorRelationStatus2(String anchorUid, int status, Callback<AnchorRelationResult> callback) {
        ConvertingCallback<ChangeAnchorRelationRspModel, AnchorRelationResult> convertingCallback = new ConvertingCallback<ChangeAnchorRelationRspModel, AnchorRelationResult>(callback) {
            @Override
            public void onException(String domain, String error) {
                super.onException(domain, error);
                // Both the domain and the error text are reported for this call.
                ErrorReporter2.report(getUrl(), domain, error);
            }

            @Override
            public AnchorRelationResult convertDo(ChangeAnchorRelationRspModel input) {
                return AnchorRelationResult.fromIdl(input);
            }
        };
        ServiceLocator.get(LiveOpenService.class).changeAnchorRelationStatus(anchorUid, status, convertingCallback);
    }

    /**
     * Requests with a null req, an empty roomId or an operatedUid of zero or below are rejected
     * before any RPC is made.
     */
    public static void cancelMuteUser2(CancelMuteUserReqModel req, final Callback<CancelMuteUserRspModel> callback) {
        if (req == null || TextUtils.isEmpty(req.roomId) || req.operatedUid <= 0) {
            // The rejection is delivered synchronously on the calling thread with domain "0" and
            // does not pass through toUiCallback. With a null callback it is only skipped; nothing
            // is logged either.
            if (callback != null) {
                LiveLog.log("rpc cancelMuteUser, req invalid");
                callback.onException("0", "invalid params");
            }
            return;
        }

        // The response type is unchanged, so convertDo passes the model through as is. Only the
        // caller's callback is wrapped.
        ConvertingCallback<CancelMuteUserRspModel, CancelMuteUserRspModel> convertingCallback = new ConvertingCallback<CancelMuteUserRspModel, CancelMuteUserRspModel>(toUiCallback(callback)) {
            @Override
            public CancelMuteUserRspModel convertDo(CancelMuteUserRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(InteractionMsgControlService.class).cancelMuteUser(req, convertingCallback);
    }

    public static void cancelRoom2(CancelRoomReqModel req, Callback<CancelRoomRspModel> callback) {
        // Only a null request is checked here; its fields go to the service unchecked.
        if (req == null) {
            LiveLog.log("cancelRoom invalid params");
            // callback is handed over without a null check, so notifyRpcError receives it as
            // given.
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<CancelRoomRspModel, CancelRoomRspModel> convertingCallback = new ConvertingCallback<CancelRoomRspModel, CancelRoomRspModel>(toUiCallback(callback)) {
            @Override
            public CancelRoomRspModel convertDo(CancelRoomRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(LiveRoomService.class).cancelRoom(req, convertingCallback);
    }

    public static void checkAndUpdateFloatingWind2(CheckAndUpdateFloatingWindReqModel req, Callback<CheckAndUpdateFloatingWindRspModel> callback) {
        // A null request, a null item list and an empty item list are all treated the same way.
        List<CheckAndUpdateFloatingWindItem> items = req == null ? null : req.items;
        // An empty list is rejected locally, so the service is never asked to check or update
        // nothing.
        if (items == null || items.size() == 0) {
            if (callback != null) {
                LiveLog.log("rpc checkAndUpdateFloatingWind, req invalid");
                callback.onException("0", "invalid params");
            }
            return;
        }

        ConvertingCallback<CheckAndUpdateFloatingWindRspModel, CheckAndUpdateFloatingWindRspModel> convertingCallback = new ConvertingCallback<CheckAndUpdateFloatingWindRspModel, CheckAndUpdateFloatingWindRspModel>(toUiCallback(callback)) {
            @Override
            public CheckAndUpdateFloatingWindRspModel convertDo(CheckAndUpdateFloatingWindRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(OnePunchLiveService.class).checkAndUpdateFloatingWind(req, convertingCallback);
    }

    public static void checkScreenSharePermission2(CheckScreenSharePermissionReqModel req, Callback<CheckScreenSharePermissionRspModel> callback) {
        // Both conferenceId and uuid must be non-empty; either one missing stops the call.
        if (req == null || TextUtils.isEmpty(req.conferenceId) || TextUtils.isEmpty(req.uuid)) {
            if (callback != null) {
                LiveLog.log("rpc checkScreenSharePermission, req invalid");
                callback.onException("0", "invalid params");
            }
            return;
        }

        ConvertingCallback<CheckScreenSharePermissionRspModel, CheckScreenSharePermissionRspModel> convertingCallback = new ConvertingCallback<CheckScreenSharePermissionRspModel, CheckScreenSharePermissionRspModel>(toUiCallback(callback)) {
            @Override
            public CheckScreenSharePermissionRspModel convertDo(CheckScreenSharePermissionRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(OnePunchLiveService.class).checkScreenSharePermission(req, convertingCallback);
    }

    /**
     * req is not checked locally. Unlike most calls that convert their response, this one still
     * wraps the callback with toUiCallback.
     */
    public static void checkLivePermissionV22(final CheckLivePermissionReq req, final Callback<LivePermissionResult> callback) {
        ConvertingCallback<CheckLivePermissionRsp, LivePermissionResult> convertingCallback = new ConvertingCallback<CheckLivePermissionRsp, LivePermissionResult>(toUiCallback(callback)) {
            @Override
            public void onException(String domain, String error) {
                super.onException(domain, error);
                // The log tag reads checkLivePermissionV2Uniform, not the method name, so search
                // logs for that string.
                LiveLog.log("checkLivePermissionV2Uniform-onException: code=", domain, ";reason=", error);
                ErrorReporter2.report(getUrl(), domain, "");
            }

            @Override
            public LivePermissionResult convertDo(CheckLivePermissionRsp input) {
                return LivePermissionResult.fromIdl(input);
            }
        };
        ServiceLocator.get(OnePunchLiveService.class).checkLivePermissionV2(req, convertingCallback);
    }

    /**
     * liveUuid and groupId are sent as given. The callback is not wrapped by toUiCallback.
     */
    public static void getRealTimeLiveStatistics2(String liveUuid, String groupId, final Callback<LiveStatisticsObject> callback) {
        ConvertingCallback<LiveStatistics, LiveStatisticsObject> convertingCallback = new ConvertingCallback<LiveStatistics, LiveStatisticsObject>(callback) {
            @Override
            public void onException(String domain, String error) {
                super.onException(domain, error);
                ErrorReporter2.report(getUrl(), domain, "");
            }

            @Override
            public LiveStatisticsObject convertDo(LiveStatistics input) {
                // The conversion to LiveStatisticsObject lives in LiveInfoConverter, not in a
                // fromIdl method as in the other calls.
                return LiveInfoConverter.toLiveStatisticsObject(input);
            }
        };
        ServiceLocator.get(LiveStatisticsService.class).getRealTimeLiveStatistics(liveUuid, groupId, convertingCallback);
    }

    public static void getRoomLiveRecordList2(GetRoomLiveRecordListReqModel req, Callback<GetRoomLiveRecordListRspModel> callback) {
        // Only a null request is rejected. Paging or room fields are not checked here.
        if (req == null) {
            LiveLog.log("getRoomLiveRecordList invalid params");
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<GetRoomLiveRecordListRspModel, GetRoomLiveRecordListRspModel> convertingCallback = new ConvertingCallback<GetRoomLiveRecordListRspModel, GetRoomLiveRecordListRspModel>(toUiCallback(callback)) {
            @Override
            public GetRoomLiveRecordListRspModel convertDo(GetRoomLiveRecordListRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(LiveRoomService.class).getRoomLiveRecordList(req, convertingCallback);
    }

    public static void getRoomManagementDetail2(GetRoomManagementDetailReqModel req, Callback<GetRoomManagementDetailRspModel> callback) {
        // Only a null request is rejected; the room fields inside are not checked.
        if (req == null) {
            LiveLog.log("getRoomManagementDetail invalid params");
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<GetRoomManagementDetailRspModel, GetRoomManagementDetailRspModel> convertingCallback = new ConvertingCallback<GetRoomManagementDetailRspModel, GetRoomManagementDetailRspModel>(toUiCallback(callback)) {
            @Override
            public GetRoomManagementDetailRspModel convertDo(GetRoomManagementDetailRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(LiveRoomService.class).getRoomManagementDetail(req, convertingCallback);
    }

    public static void getSpritesInfo2(GetSpritesInfoReqModel req, Callback<GetSpritesInfoRspModel> callback) {
        // liveUuid must be non-empty. A missing value fails through notifyRpcError without
        // reaching the service.
        if (req == null || TextUtils.isEmpty(req.liveUuid)) {
            LiveLog.log("rpc getSpritesInfo, req params invalid");
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<GetSpritesInfoRspModel, GetSpritesInfoRspModel> convertingCallback = new ConvertingCallback<GetSpritesInfoRspModel, GetSpritesInfoRspModel>(toUiCallback(callback)) {
            @Override
            public GetSpritesInfoRspModel convertDo(GetSpritesInfoRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(OnePunchLiveService.class).getSpritesInfo(req, convertingCallback);
    }

    public static void startAIWriteIntroTask2(StartAIWriteIntroTaskReqModel req, Callback<AIWriteIntroTaskResult> callback) {
        // A null request fails through notifyRpcError; the task fields are not checked locally.
        if (req == null) {
            LiveLog.log("rpc startAIWriteIntroTask, req invalid");
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<StartAIWriteIntroTaskRspModel, AIWriteIntroTaskResult> convertingCallback = new ConvertingCallback<StartAIWriteIntroTaskRspModel, AIWriteIntroTaskResult>(toUiCallback(callback)) {
            @Override
            public AIWriteIntroTaskResult convertDo(StartAIWriteIntroTaskRspModel input) {
                return AIWriteIntroTaskResult.fromIdl(input);
            }
        };
        ServiceLocator.get(LiveClipService.class).startAIWriteIntroTask(req, convertingCallback);
    }

    /**
     * Void is used on both sides, so only success or failure is signalled. The input to convertDo
     * can only be null.
     */
    public static void startLive2(String liveUuid, String groupId, final Callback<Void> callback) {
        ConvertingCallback<Void, Void> convertingCallback = new ConvertingCallback<Void, Void>(callback) {
            @Override
            public void onException(String domain, String error) {
                super.onException(domain, error);
                // Logged under the tag startOpenLive, not startLive.
                LiveLog.log("startOpenLive-onException: code=", domain, ";reason=", error);
                ErrorReporter2.report(getUrl(), domain, error);
            }

            @Override
            public Void convertDo(Void input) {
                return input;
            }
        };
        ServiceLocator.get(LiveOpenService.class).startLive(liveUuid, groupId, convertingCallback);
    }

    /**
     * Unlike the other calls, failures here are neither logged nor reported. The callback is not
     * wrapped by toUiCallback, and req is sent unchecked.
     */
    public static void startTimingV22(StartTimingV2Req req,  final Callback<StartTimingResult> callback) {
        ConvertingCallback<StartTimingV2Rsp, StartTimingResult> convertingCallback = new ConvertingCallback<StartTimingV2Rsp, StartTimingResult>(callback) {
            @Override
            public StartTimingResult convertDo(StartTimingV2Rsp input) {
                return StartTimingResult.fromIdl(input);
            }
        };
        ServiceLocator.get(LiveStatisticsService.class).startTimingV2(req, convertingCallback);
    }

    public static void stopAIWriteIntroTask2(StopAIWriteIntroTaskReqModel req, Callback<StopAIWriteIntroTaskRspModel> callback) {
        // A null request fails through notifyRpcError before any RPC is made.
        if (req == null) {
            LiveLog.log("rpc stopAIWriteIntroTask, req invalid");
            notifyRpcError(callback);
            return;
        }

        ConvertingCallback<StopAIWriteIntroTaskRspModel, StopAIWriteIntroTaskRspModel> convertingCallback = new ConvertingCallback<StopAIWriteIntroTaskRspModel, StopAIWriteIntroTaskRspModel>(toUiCallback(callback)) {
            @Override
            public StopAIWriteIntroTaskRspModel convertDo(StopAIWriteIntroTaskRspModel input) {
                return input;
            }
        };
        ServiceLocator.get(LiveClipService.class).stopAIWriteIntroTask(req, convertingCallback);
    }

    /**
     * req is sent unchecked. The callback is passed directly, not through toUiCallback.
     */
    public static void stopLive2(StopLiveReqModel req,  final Callback<StopLiveRspObject> callback) {
        ConvertingCallback<StopLiveRspModel, StopLiveRspObject> convertingCallback = new ConvertingCallback<StopLiveRspModel, StopLiveRspObject>(callback) {
            @Override
            public void onException(String domain, String error) {
                super.onException(domain, error);
                // Both the code and the reason are logged locally, but only the domain reaches
                // ErrorReporter2.
                LiveLog.log("stopLive-onException: code=", domain, ";reason=", error);
                ErrorReporter2.report(getUrl(), domain, "");
            }

            @Override
            public StopLiveRspObject convertDo(StopLiveRspModel input) {
                return StopLiveRspObject.fromIdl(input);
            }
        };
        ServiceLocator.get(LiveStreamService.class).stopLive(req, convertingCallback);
    }
}
