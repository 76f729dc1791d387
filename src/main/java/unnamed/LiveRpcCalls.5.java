package unnamed;

import android.text.TextUtils;
import com.alibaba.android.dingtalk.live.idl.client.LiveEvenWheatService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRecordService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRoomService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.alibaba.android.dingtalk.live.idl.client.OnePunchLiveService;
import com.alibaba.android.dingtalk.live.idl.models.CallAnswerReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CallAnswerRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CallReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CallRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelApplyWheatReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelApplyWheatRspModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelCallReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CancelCallRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetOfflineListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetOfflineListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetOnlineListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetOnlineListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.SetItemPushStatusReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SetItemPushStatusRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SetLiveInteractionSettingReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SetLiveInteractionSettingRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareGroupLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareGroupLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRecordReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRecordRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareLiveRoomRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareToReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ShareToRspModel;
import com.alibaba.android.dingtalk.live.idl.models.playback.GetPlaybackTmpStorageNoticeReqModel;
import com.alibaba.android.dingtalk.live.idl.models.playback.GetPlaybackTmpStorageNoticeRspModel;
import com.alibaba.android.dingtalk.live.linkmics.models.CancelApplyForLinkMicReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.CancelApplyForLinkMicRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.CallAnswerRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.CallRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.CancelApplyWheatRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.CancelCallRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.ShareLiveRoomRspObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.wukong.Callback;

// Wraps live-room RPC calls: sends requests to the live services and converts their responses.
public class LiveRpcCalls {
    /**
     * Rejects a null request or one with an empty uuid before anything is sent. The caller gets
     * code "0" with "invalid params" only when a callback was given. With no callback the call
     * ends silently and nothing is logged.
     */
    public static void setItemPushStatus2(SetItemPushStatusReqModel req, Callback<SetItemPushStatusRspModel> cb) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            if (cb != null) {
                LiveLog.log("rpc setItemPushStatus, req invalid");
                cb.onException("0", "invalid params");
            }
            return;
        }
        // The response model is handed on unchanged. The caller's callback is wrapped by
        // toUiCallback here, unlike the LiveEvenWheatService calls, which get it directly.
        ConvertingCallback<SetItemPushStatusRspModel, SetItemPushStatusRspModel> converting = new ConvertingCallback<SetItemPushStatusRspModel, SetItemPushStatusRspModel>(LiveRpcCalls.<SetItemPushStatusRspModel>toUiCallback(cb)) {
            @Override
            public SetItemPushStatusRspModel convertDo(SetItemPushStatusRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).setItemPushStatus(req, converting);
    }

    /**
     * The request is not checked and goes to LiveEvenWheatService as given. The callback receives
     * the CallRspObject built by fromIdl and is not wrapped by toUiCallback.
     */
    public static void call2(CallReqModel req, Callback<CallRspObject> callback) {
        ConvertingCallback<CallRspModel, CallRspObject> converting = new ConvertingCallback<CallRspModel, CallRspObject>(callback) {
            @Override
            public CallRspObject convertDo(CallRspModel model) {
                return CallRspObject.fromIdl(model);
            }
        };
        ServiceLocator.getService(LiveEvenWheatService.class).call(req, converting);
    }

    /**
     * The request is not checked. This goes to LiveRoomService with the caller's callback
     * unwrapped; getOnlineListUniform is the OnePunchLiveService counterpart.
     */
    public static void getOfflineList2(GetOfflineListReqModel req, Callback<GetOfflineListRspModel> cb) {
        ConvertingCallback<GetOfflineListRspModel, GetOfflineListRspModel> converting = new ConvertingCallback<GetOfflineListRspModel, GetOfflineListRspModel>(cb) {
            @Override
            public GetOfflineListRspModel convertDo(GetOfflineListRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(LiveRoomService.class).getOfflineList(req, converting);
    }

    /**
     * Uses the same uuid rule as setItemPushStatus2. The failure goes through notifyRpcError
     * whether or not cb is null, and the log line is written either way.
     */
    public static void setLiveInteractionSetting2(SetLiveInteractionSettingReqModel req, Callback<SetLiveInteractionSettingRspModel> cb) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            LiveLog.log("setLiveInteractionSetting invalid params");
            notifyRpcError(cb);
            return;
        }
        ConvertingCallback<SetLiveInteractionSettingRspModel, SetLiveInteractionSettingRspModel> converting = new ConvertingCallback<SetLiveInteractionSettingRspModel, SetLiveInteractionSettingRspModel>(LiveRpcCalls.<SetLiveInteractionSettingRspModel>toUiCallback(cb)) {
            @Override
            public SetLiveInteractionSettingRspModel convertDo(SetLiveInteractionSettingRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).setLiveInteractionSetting(req, converting);
    }

    /**
     * The request is not checked. The callback receives the CallAnswerRspObject from fromIdl and
     * is not wrapped by toUiCallback.
     */
    public static void callAnswer2(CallAnswerReqModel req, Callback<CallAnswerRspObject> callback) {
        ConvertingCallback<CallAnswerRspModel, CallAnswerRspObject> converting = new ConvertingCallback<CallAnswerRspModel, CallAnswerRspObject>(callback) {
            @Override
            public CallAnswerRspObject convertDo(CallAnswerRspModel model) {
                return CallAnswerRspObject.fromIdl(model);
            }
        };
        ServiceLocator.getService(LiveEvenWheatService.class).callAnswer(req, converting);
    }

    /**
     * Same path as getOfflineList2: LiveRoomService, no checks, unwrapped callback.
     */
    public static void getOnlineList2(GetOnlineListReqModel req, Callback<GetOnlineListRspModel> cb) {
        ConvertingCallback<GetOnlineListRspModel, GetOnlineListRspModel> converting = new ConvertingCallback<GetOnlineListRspModel, GetOnlineListRspModel>(cb) {
            @Override
            public GetOnlineListRspModel convertDo(GetOnlineListRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(LiveRoomService.class).getOnlineList(req, converting);
    }

    /**
     * A null callback counts as invalid input, so no request is sent when nothing can receive the
     * result. viewType is passed on without a range check.
     */
    public static void setViewerShareType2(String bizId, String shareType, int viewType, Callback<LiveInfoObject> cb) {
        if (TextUtils.isEmpty(bizId) || TextUtils.isEmpty(shareType) || cb == null) {
            LiveLog.log("rpc setViewerShareType, req invalid");
            notifyRpcError(cb);
            return;
        }
        ConvertingCallback<LiveInfoModel, LiveInfoObject> converting = new ConvertingCallback<LiveInfoModel, LiveInfoObject>(cb) {
            @Override
            public LiveInfoObject convertDo(LiveInfoModel model) {
                // Converted with LiveInfoConverter, the same conversion getPublicTypeInfo2 uses.
                return LiveInfoConverter.convert(model);
            }
        };
        ServiceLocator.getService(LiveRecordService.class).setViewerShareType(bizId, shareType, viewType, converting);
    }

    /**
     * Goes to OnePunchLiveService rather than the LiveRoomService used by getOnlineList2. An
     * invalid request is only logged. The callback is never invoked, so a caller waiting on it
     * hears nothing.
     */
    public static void getOnlineListUniform(GetOnlineListReqModel req, Callback<GetOnlineListRspModel> cb) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            LiveLog.log("getOnlineListUniform invalid params");
            return;
        }
        ConvertingCallback<GetOnlineListRspModel, GetOnlineListRspModel> converting = new ConvertingCallback<GetOnlineListRspModel, GetOnlineListRspModel>(LiveRpcCalls.<GetOnlineListRspModel>toUiCallback(cb)) {
            @Override
            public GetOnlineListRspModel convertDo(GetOnlineListRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).getOnlineList(req, converting);
    }

    /**
     * Empty uuid or null request is rejected through notifyRpcError before the service is reached.
     */
    public static void shareGroupLive2(ShareGroupLiveReqModel req, Callback<ShareGroupLiveRspModel> cb) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            LiveLog.log("shareGroupLive invalid params");
            notifyRpcError(cb);
            return;
        }
        ConvertingCallback<ShareGroupLiveRspModel, ShareGroupLiveRspModel> converting = new ConvertingCallback<ShareGroupLiveRspModel, ShareGroupLiveRspModel>(LiveRpcCalls.<ShareGroupLiveRspModel>toUiCallback(cb)) {
            @Override
            public ShareGroupLiveRspModel convertDo(ShareGroupLiveRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).shareGroupLive(req, converting);
    }

    /**
     * Same rule as setItemPushStatus2: code "0" goes to the caller only when a callback exists,
     * otherwise the call returns silently.
     */
    public static void cancelApplyForLinkMic2(CancelApplyForLinkMicReqModel req, Callback<CancelApplyForLinkMicRspModel> cb) {
        if (req == null || TextUtils.isEmpty(req.uuid)) {
            if (cb != null) {
                LiveLog.log("rpc cancelApplyForLinkMicUniform, req invalid");
                cb.onException("0", "invalid params");
            }
            return;
        }
        ConvertingCallback<CancelApplyForLinkMicRspModel, CancelApplyForLinkMicRspModel> converting = new ConvertingCallback<CancelApplyForLinkMicRspModel, CancelApplyForLinkMicRspModel>(LiveRpcCalls.<CancelApplyForLinkMicRspModel>toUiCallback(cb)) {
            @Override
            public CancelApplyForLinkMicRspModel convertDo(CancelApplyForLinkMicRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).cancelApplyForLinkMic(req, converting);
    }

    /**
     * Only an empty channelId is rejected; any non-empty value is sent as is.
     */
    public static void getOpenLiveDetail2(String channelId, Callback<GetLiveDetailRspModel> cb) {
        if (TextUtils.isEmpty(channelId)) {
            LiveLog.log("getOpenLiveDetail invalid params");
            notifyRpcError(cb);
            return;
        }
        ConvertingCallback<GetLiveDetailRspModel, GetLiveDetailRspModel> converting = new ConvertingCallback<GetLiveDetailRspModel, GetLiveDetailRspModel>(LiveRpcCalls.<GetLiveDetailRspModel>toUiCallback(cb)) {
            @Override
            public GetLiveDetailRspModel convertDo(GetLiveDetailRspModel detail) {
                return detail;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).getOpenLiveDetail(channelId, converting);
    }

    /**
     * Only a null request is rejected. Unlike the OnePunchLiveService calls, the uuid is not
     * checked.
     */
    public static void shareLiveRoom2(ShareLiveRoomReqModel req, Callback<ShareLiveRoomRspObject> callback) {
        if (req == null) {
            LiveLog.log("shareLiveRoom invalid params");
            notifyRpcError(callback);
            return;
        }
        // The wrapped callback is typed on the converted ShareLiveRoomRspObject, so conversion
        // happens before toUiCallback sees the result.
        ConvertingCallback<ShareLiveRoomRspModel, ShareLiveRoomRspObject> converting = new ConvertingCallback<ShareLiveRoomRspModel, ShareLiveRoomRspObject>(LiveRpcCalls.<ShareLiveRoomRspObject>toUiCallback(callback)) {
            @Override
            public ShareLiveRoomRspObject convertDo(ShareLiveRoomRspModel model) {
                return ShareLiveRoomRspObject.fromIdlModel(model);
            }
        };
        ServiceLocator.getService(LiveRoomService.class).shareLiveRoom(req, converting);
    }

    /**
     * The request is not checked. The callback gets the CancelApplyWheatRspObject from fromIdl,
     * unwrapped.
     */
    public static void cancelApplyForWheat2(CancelApplyWheatReqModel req, Callback<CancelApplyWheatRspObject> callback) {
        ConvertingCallback<CancelApplyWheatRspModel, CancelApplyWheatRspObject> converting = new ConvertingCallback<CancelApplyWheatRspModel, CancelApplyWheatRspObject>(callback) {
            @Override
            public CancelApplyWheatRspObject convertDo(CancelApplyWheatRspModel model) {
                return CancelApplyWheatRspObject.fromIdl(model);
            }
        };
        ServiceLocator.getService(LiveEvenWheatService.class).cancelApplyForWheat(req, converting);
    }

    /**
     * Only a null request is rejected; its fields are not inspected.
     */
    public static void getPlaybackTmpStorageNotice2(GetPlaybackTmpStorageNoticeReqModel req, Callback<GetPlaybackTmpStorageNoticeRspModel> cb) {
        if (req == null) {
            LiveLog.log("rpc getPlaybackTmpStorageNotice, req = null");
            notifyRpcError(cb);
            return;
        }
        ConvertingCallback<GetPlaybackTmpStorageNoticeRspModel, GetPlaybackTmpStorageNoticeRspModel> converting = new ConvertingCallback<GetPlaybackTmpStorageNoticeRspModel, GetPlaybackTmpStorageNoticeRspModel>(LiveRpcCalls.<GetPlaybackTmpStorageNoticeRspModel>toUiCallback(cb)) {
            @Override
            public GetPlaybackTmpStorageNoticeRspModel convertDo(GetPlaybackTmpStorageNoticeRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(OnePunchLiveService.class).getPlaybackTmpStorageNotice(req, converting);
    }

    /**
     * The request is not checked. This uses LiveRecordService.shareTo, while shareLiveStream uses
     * LiveStreamService.shareTo with different request and response types.
     */
    public static void shareLiveRecord(ShareLiveRecordReqModel req, Callback<ShareLiveRecordRspModel> callback) {
        ConvertingCallback<ShareLiveRecordRspModel, ShareLiveRecordRspModel> converting = new ConvertingCallback<ShareLiveRecordRspModel, ShareLiveRecordRspModel>(callback) {
            @Override
            public void onException(String code, String reason) {
                // The caller is told first, so an exception thrown while reporting cannot keep the
                // error from reaching it.
                super.onException(code, reason);
                // Only the url and the error code are reported. The reason string is not
                // forwarded, and an empty string is sent in its place.
                ErrorReporter2.report(getUrl(), code, "");
            }

            @Override
            public ShareLiveRecordRspModel convertDo(ShareLiveRecordRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(LiveRecordService.class).shareTo(req, converting);
    }

    /**
     * The request is not checked. The callback gets the CancelCallRspObject from fromIdl,
     * unwrapped.
     */
    public static void cancelCall2(CancelCallReqModel req, Callback<CancelCallRspObject> callback) {
        ConvertingCallback<CancelCallRspModel, CancelCallRspObject> converting = new ConvertingCallback<CancelCallRspModel, CancelCallRspObject>(callback) {
            @Override
            public CancelCallRspObject convertDo(CancelCallRspModel model) {
                return CancelCallRspObject.fromIdl(model);
            }
        };
        ServiceLocator.getService(LiveEvenWheatService.class).cancelCall(req, converting);
    }

    /**
     * Neither channelId nor shareType is checked before the request. Failures are reported the
     * same way as in shareLiveRecord.
     */
    public static void getPublicTypeInfo2(String channelId, String shareType, Callback<LiveInfoObject> cb) {
        ConvertingCallback<LiveInfoModel, LiveInfoObject> converting = new ConvertingCallback<LiveInfoModel, LiveInfoObject>(cb) {
            @Override
            public void onException(String code, String reason) {
                // The caller is notified before ErrorReporter2, as in shareLiveRecord.
                super.onException(code, reason);
                ErrorReporter2.report(getUrl(), code, "");
            }

            @Override
            public LiveInfoObject convertDo(LiveInfoModel model) {
                return LiveInfoConverter.convert(model);
            }
        };
        ServiceLocator.getService(LiveRecordService.class).getPublicTypeInfo(channelId, shareType, converting);
    }

    /**
     * The request is not checked. The callback is passed without toUiCallback, and failures are
     * reported after the caller is notified.
     */
    public static void shareLiveStream(ShareToReqModel req, Callback<ShareToRspModel> callback) {
        ConvertingCallback<ShareToRspModel, ShareToRspModel> converting = new ConvertingCallback<ShareToRspModel, ShareToRspModel>(callback) {
            @Override
            public void onException(String code, String reason) {
                super.onException(code, reason);
                ErrorReporter2.report(getUrl(), code, "");
            }

            @Override
            public ShareToRspModel convertDo(ShareToRspModel model) {
                return model;
            }
        };
        ServiceLocator.getService(LiveStreamService.class).shareTo(req, converting);
    }
}
