package unnamed;

import android.text.TextUtils;
import com.alibaba.android.avbase.idl.model.LivePunchVO;
import com.alibaba.android.avbase.idl.object.LivePunchVOObject;
import com.alibaba.android.dingtalk.live.idl.client.LiveAnchorService;
import com.alibaba.android.dingtalk.live.idl.client.LiveEntryService;
import com.alibaba.android.dingtalk.live.idl.client.LiveEvenWheatService;
import com.alibaba.android.dingtalk.live.idl.client.LivePunchIService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRecordService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRoomService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStatisticsService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.alibaba.android.dingtalk.live.idl.client.OnePunchLiveService;
import com.alibaba.android.dingtalk.live.idl.models.AnchorModel;
import com.alibaba.android.dingtalk.live.idl.models.ApplyForWheatReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ApplyForWheatRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLivePunchParam;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveToGroupTopListReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveToGroupTopListRspModel;
import com.alibaba.android.dingtalk.live.idl.models.GroupLivePraiseStatusReqModel;
import com.alibaba.android.dingtalk.live.idl.models.GroupLivePraiseStatusRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveRecordsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveDynamicMsgModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveStatistics;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveToGroupTopForManagerReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SendLiveToGroupTopForManagerRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UnwatchDingReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetLiveRoomInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetLiveRoomInfoRspModel;
import com.alibaba.android.dingtalk.live.linkmics.models.ApplyForLinkMicReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.ApplyForLinkMicRspModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicAddMembersReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicAddMembersRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.AnchorObject;
import com.alibaba.android.dingtalk.live.rpc.model.ApplyForWheatRspObject;
import com.alibaba.android.dingtalk.livebase.model.ListLiveRecordsRspObject;
import com.alibaba.android.dingtalk.livebase.model.LiveDynamicMsgObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveStatisticsObject;
import com.alibaba.wukong.Callback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;

/**
 * Static wrappers around the live RPC services. Each method fetches its service from
 * ServiceLocator and passes a ConvertingCallback whose convertDo maps the raw RPC result to the
 * type the caller's Callback takes.
 */
public class LiveRpcCalls {
    /**
     * Every method below first asks AndroidInstantRuntime.support whether its string id is served
     * through this field. If so, the whole argument list goes to ipc$dispatch and the local body
     * is skipped, so edits to a body have no effect while that dispatch is active.
     */
    private static transient IpChange $ipChange;

    /**
     * Rejects a null param, or one whose isValid() is false, before any service lookup. The
     * failure goes out through notifyRpcError and no RPC is made.
     */
    public static void fetchLivePunch(GetLivePunchParam param, Callback<LivePunchVOObject> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "264464273")) {
            ipChange.ipc$dispatch("264464273", new Object[]{param, uiCallback});
        } else if (param == null || !param.isValid()) {
            LiveLog.log("rpc getLivePunch, req invalid");
            notifyRpcError(uiCallback);
        } else {
            // uiCallback is handed over unwrapped here, unlike the methods that route it through
            // toUiCallback.
            ServiceLocator.getService(LivePunchIService.class).getLivePunch(param, new ConvertingCallback<LivePunchVO, LivePunchVOObject>(uiCallback) {
                // Each anonymous callback keeps its own $ipChange, separate from the outer class
                // field, so each convertDo is redirected on its own.
                private static transient IpChange $ipChange;

                @Override
                public LivePunchVOObject convertDo(LivePunchVO rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "339736370") ? (LivePunchVOObject) ipChange.ipc$dispatch("339736370", new Object[]{this, rpcResult}) : LivePunchVOObject.fromIdl(rpcResult);
                }
            });
        }
    }

    /**
     * Only a null req is rejected; its fields go to the server unchecked. The response type is
     * unchanged, so convertDo passes the result through as is.
     */
    public static void sendLiveToGroupTopForManager2(SendLiveToGroupTopForManagerReqModel req, Callback<SendLiveToGroupTopForManagerRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-587220823")) {
            ipChange.ipc$dispatch("-587220823", new Object[]{req, uiCallback});
        } else if (req == null) {
            LiveLog.log("sendLiveToGroupTopForManager invalid params");
            notifyRpcError(uiCallback);
        } else {
            // This callback is wrapped with toUiCallback, while the early rejection above hands
            // the plain uiCallback to notifyRpcError.
            ConvertingCallback<SendLiveToGroupTopForManagerRspModel, SendLiveToGroupTopForManagerRspModel> convertingCallback = new ConvertingCallback<SendLiveToGroupTopForManagerRspModel, SendLiveToGroupTopForManagerRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public SendLiveToGroupTopForManagerRspModel convertDo(SendLiveToGroupTopForManagerRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "1772310251") ? (SendLiveToGroupTopForManagerRspModel) ipChange.ipc$dispatch("1772310251", new Object[]{this, rpcResult}) : rpcResult;
                }
            };
            ServiceLocator.getService(LiveRoomService.class).sendLiveToGroupTopForManager(req, convertingCallback);
        }
    }

    /**
     * No argument checks: ownerId and liveId go straight to getLiveRecord, even when null or
     * empty.
     */
    public static void fetchLiveRecord(String ownerId, String liveId, Callback<LiveInfoObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-710420660")) {
            ipChange.ipc$dispatch("-710420660", new Object[]{ownerId, liveId, callback});
            return;
        }
        ServiceLocator.getService(LiveRecordService.class).getLiveRecord(ownerId, liveId, new ConvertingCallback<LiveInfoModel, LiveInfoObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public LiveInfoObject convertDo(LiveInfoModel rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-1786944583") ? (LiveInfoObject) ipChange.ipc$dispatch("-1786944583", new Object[]{this, rpcResult}) : LiveInfoConverter.toLiveInfoObject(rpcResult);
            }
        });
    }

    /**
     * The call has no payload, so convertDo always returns null and the callback only signals
     * completion.
     */
    public static void sendUnwatchDing2(UnwatchDingReqModel req, Callback<Void> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1993442175")) {
            ipChange.ipc$dispatch("-1993442175", new Object[]{req, uiCallback});
        } else if (req == null) {
            LiveLog.log("rpc sendUnwatchDing, req invalid");
            notifyRpcError(uiCallback);
        } else {
            ServiceLocator.getService(LiveRecordService.class).sendUnwatchDing(req, new ConvertingCallback<Void, Void>(uiCallback) {
                private static transient IpChange $ipChange;

                @Override
                public Void convertDo(Void rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "688251328") ? (Void) ipChange.ipc$dispatch("688251328", new Object[]{this, rpcResult}) : null;
                }
            });
        }
    }

    /**
     * offsetSec, offsetLen and listAroundMeVer are forwarded as given; nothing here checks their
     * range or sign.
     */
    public static void getLiveRecordsAroundMe2(int offsetSec, int offsetLen, int listAroundMeVer, Callback<ListLiveRecordsRspObject> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1232938097")) {
            // The int arguments are boxed because ipc$dispatch takes only an Object array.
            ipChange.ipc$dispatch("-1232938097", new Object[]{Integer.valueOf(offsetSec), Integer.valueOf(offsetLen), Integer.valueOf(listAroundMeVer), uiCallback});
            return;
        }
        ConvertingCallback<ListLiveRecordsRspModel, ListLiveRecordsRspObject> convertingCallback = new ConvertingCallback<ListLiveRecordsRspModel, ListLiveRecordsRspObject>(uiCallback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1565668054")) {
                    ipChange.ipc$dispatch("1565668054", new Object[]{this, code, reason});
                    return;
                }
                // super runs first, so the caller's callback hears the failure before the report
                // is sent. The report carries the URL and code, with an empty string in place of
                // reason.
                super.onException(code, reason);
                ErrorReporter2.report(getUrl(), code, "");
            }

            @Override
            public ListLiveRecordsRspObject convertDo(ListLiveRecordsRspModel rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-956896574") ? (ListLiveRecordsRspObject) ipChange.ipc$dispatch("-956896574", new Object[]{this, rpcResult}) : LiveInfoConverter.toListLiveRecordsRspObject(rpcResult);
            }
        };
        ServiceLocator.getService(LiveRecordService.class).getLiveRecordsAroundMe(offsetSec, offsetLen, listAroundMeVer, convertingCallback);
    }

    /**
     * dynamicCount goes out unchecked, so zero or negative values reach setDynamicMsgReadCount as
     * they are.
     */
    public static void setDynamicMsgReadCount2(int dynamicCount, Callback<LiveDynamicMsgObject> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1773912479")) {
            ipChange.ipc$dispatch("1773912479", new Object[]{Integer.valueOf(dynamicCount), uiCallback});
            return;
        }
        ConvertingCallback<LiveDynamicMsgModel, LiveDynamicMsgObject> convertingCallback = new ConvertingCallback<LiveDynamicMsgModel, LiveDynamicMsgObject>(uiCallback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "527936091")) {
                    ipChange.ipc$dispatch("527936091", new Object[]{this, code, reason});
                    return;
                }
                // Same order as the other overrides: the caller is notified first, then the code
                // is reported without the reason text.
                super.onException(code, reason);
                ErrorReporter2.report(getUrl(), code, "");
            }

            @Override
            public LiveDynamicMsgObject convertDo(LiveDynamicMsgModel rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-1422368593") ? (LiveDynamicMsgObject) ipChange.ipc$dispatch("-1422368593", new Object[]{this, rpcResult}) : LiveInfoConverter.toLiveDynamicMsgObject(rpcResult);
            }
        };
        ServiceLocator.getService(LiveEntryService.class).setDynamicMsgReadCount(dynamicCount, convertingCallback);
    }

    /**
     * Neither ownerId nor anchors is checked. A null or empty list is passed on to addAnchors, and
     * the result to AnchorObject.fromIdl.
     */
    public static void addAnchors2(String ownerId, List<AnchorModel> anchors, Callback<List<AnchorObject>> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1881909795")) {
            ipChange.ipc$dispatch("-1881909795", new Object[]{ownerId, anchors, uiCallback});
            return;
        }
        ServiceLocator.getService(LiveAnchorService.class).addAnchors(ownerId, anchors, new ConvertingCallback<List<AnchorModel>, List<AnchorObject>>(uiCallback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2145858353")) {
                    ipChange.ipc$dispatch("2145858353", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                ErrorReporter2.report(getUrl(), code, "");
            }

            @Override
            public List<AnchorObject> convertDo(List<AnchorModel> rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "891776999") ? (List) ipChange.ipc$dispatch("891776999", new Object[]{this, rpcResult}) : AnchorObject.fromIdl(rpcResult);
            }
        });
    }

    /**
     * Takes the same paging pair as getLiveRecordsAroundMe2 but no version argument. Results go
     * through the same converter and the same failure reporting.
     */
    public static void getLiveRecordsStartByMe2(int offsetSec, int offsetLen, Callback<ListLiveRecordsRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "307256158")) {
            ipChange.ipc$dispatch("307256158", new Object[]{Integer.valueOf(offsetSec), Integer.valueOf(offsetLen), callback});
            return;
        }
        ConvertingCallback<ListLiveRecordsRspModel, ListLiveRecordsRspObject> convertingCallback = new ConvertingCallback<ListLiveRecordsRspModel, ListLiveRecordsRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-803765931")) {
                    ipChange.ipc$dispatch("-803765931", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                ErrorReporter2.report(getUrl(), code, "");
            }

            @Override
            public ListLiveRecordsRspObject convertDo(ListLiveRecordsRspModel rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-651262045") ? (ListLiveRecordsRspObject) ipChange.ipc$dispatch("-651262045", new Object[]{this, rpcResult}) : LiveInfoConverter.toListLiveRecordsRspObject(rpcResult);
            }
        };
        ServiceLocator.getService(LiveRecordService.class).getLiveRecordsStartByMe(offsetSec, offsetLen, convertingCallback);
    }

    /**
     * Requires a request with a non-empty uuid and a non-null disableThumbup. A rejected request
     * is only logged, and uiCallback is not called at all, so callers get no completion for it.
     */
    public static void setGroupLivePraiseStatus2(GroupLivePraiseStatusReqModel setGroupLivePraiseStatusReq, Callback<GroupLivePraiseStatusRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "111447967")) {
            ipChange.ipc$dispatch("111447967", new Object[]{setGroupLivePraiseStatusReq, uiCallback});
        } else if (setGroupLivePraiseStatusReq == null || TextUtils.isEmpty(setGroupLivePraiseStatusReq.uuid) || setGroupLivePraiseStatusReq.disableThumbup == null) {
            LiveLog.log("setGroupLivePraiseStatus invalid params");
        } else {
            // uiCallback is passed unwrapped here; the Uniform variant below wraps it with
            // toUiCallback.
            ServiceLocator.getService(LiveStreamService.class).setGroupLivePraiseStatus(setGroupLivePraiseStatusReq, new ConvertingCallback<GroupLivePraiseStatusRspModel, GroupLivePraiseStatusRspModel>(uiCallback) {
                private static transient IpChange $ipChange;

                @Override
                public GroupLivePraiseStatusRspModel convertDo(GroupLivePraiseStatusRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-363877025") ? (GroupLivePraiseStatusRspModel) ipChange.ipc$dispatch("-363877025", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }

    /**
     * Requires a non-empty conferenceId, at least one entry in memberUids, and a non-empty uuid. A
     * rejection reports code "0" with "invalid params" straight to uiCallback rather than through
     * notifyRpcError.
     */
    public static void addMembersUniform(LinkMicAddMembersReqModel req, Callback<LinkMicAddMembersRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-545014019")) {
            ipChange.ipc$dispatch("-545014019", new Object[]{req, uiCallback});
        } else if (req == null || TextUtils.isEmpty(req.conferenceId) || ListUtils2.isEmpty(req.memberUids) || TextUtils.isEmpty(req.uuid)) {
            // Logging sits inside the null check, so a rejected request with no callback leaves no
            // trace at all.
            if (uiCallback != null) {
                LiveLog.log("rpc addMembersUniform, req invalid");
                uiCallback.onException("0", "invalid params");
            }
        } else {
            // Only the success path wraps uiCallback with toUiCallback; the rejection above calls
            // it directly.
            ServiceLocator.getService(OnePunchLiveService.class).addMembers(req, new ConvertingCallback<LinkMicAddMembersRspModel, LinkMicAddMembersRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public LinkMicAddMembersRspModel convertDo(LinkMicAddMembersRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "1004560633") ? (LinkMicAddMembersRspModel) ipChange.ipc$dispatch("1004560633", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }

    /**
     * Only a null request is rejected. The response model is handed back unchanged.
     */
    public static void getLiveRoomInfo2(GetLiveRoomInfoReqModel getLiveRoomInfoReq, Callback<GetLiveRoomInfoRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-960454109")) {
            ipChange.ipc$dispatch("-960454109", new Object[]{getLiveRoomInfoReq, uiCallback});
        } else if (getLiveRoomInfoReq == null) {
            LiveLog.log("getLiveRoomInfo invalid params");
            notifyRpcError(uiCallback);
        } else {
            ServiceLocator.getService(LiveRoomService.class).getLiveRoomInfo(getLiveRoomInfoReq, new ConvertingCallback<GetLiveRoomInfoRspModel, GetLiveRoomInfoRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public GetLiveRoomInfoRspModel convertDo(GetLiveRoomInfoRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-1435407381") ? (GetLiveRoomInfoRspModel) ipChange.ipc$dispatch("-1435407381", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }

    /**
     * Applies the same checks as setGroupLivePraiseStatus2, but sends through OnePunchLiveService
     * with the callback wrapped by toUiCallback. A rejected request is likewise only logged, with
     * no callback.
     */
    public static void setGroupLivePraiseStatusUniform(GroupLivePraiseStatusReqModel setGroupLivePraiseStatusReq, Callback<GroupLivePraiseStatusRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "678847607")) {
            ipChange.ipc$dispatch("678847607", new Object[]{setGroupLivePraiseStatusReq, uiCallback});
        } else if (setGroupLivePraiseStatusReq == null || TextUtils.isEmpty(setGroupLivePraiseStatusReq.uuid) || setGroupLivePraiseStatusReq.disableThumbup == null) {
            LiveLog.log("setGroupLivePraiseStatusUniform invalid params");
        } else {
            ServiceLocator.getService(OnePunchLiveService.class).setGroupLivePraiseStatus(setGroupLivePraiseStatusReq, new ConvertingCallback<GroupLivePraiseStatusRspModel, GroupLivePraiseStatusRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public GroupLivePraiseStatusRspModel convertDo(GroupLivePraiseStatusRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-2069893591") ? (GroupLivePraiseStatusRspModel) ipChange.ipc$dispatch("-2069893591", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }

    /**
     * Only uuid is required here. A rejection reports code "0" to uiCallback directly, and nothing
     * at all happens when uiCallback is null.
     */
    public static void applyForLinkMicUniform(ApplyForLinkMicReqModel req, Callback<ApplyForLinkMicRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1203521418")) {
            ipChange.ipc$dispatch("-1203521418", new Object[]{req, uiCallback});
        } else if (req == null || TextUtils.isEmpty(req.uuid)) {
            if (uiCallback != null) {
                LiveLog.log("rpc applyForLinkMicUniform, req invalid");
                uiCallback.onException("0", "invalid params");
            }
        } else {
            // The success path goes through toUiCallback, while the rejection above does not.
            ServiceLocator.getService(OnePunchLiveService.class).applyForLinkMic(req, new ConvertingCallback<ApplyForLinkMicRspModel, ApplyForLinkMicRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public ApplyForLinkMicRspModel convertDo(ApplyForLinkMicRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-766698851") ? (ApplyForLinkMicRspModel) ipChange.ipc$dispatch("-766698851", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }

    /**
     * No argument checks; ownerId and liveId are forwarded as given, and the result is mapped by
     * LiveInfoConverter.toLiveStatisticsObject.
     */
    public static void fetchLiveStatistics(String ownerId, String liveId, Callback<LiveStatisticsObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1474243998")) {
            ipChange.ipc$dispatch("1474243998", new Object[]{ownerId, liveId, callback});
            return;
        }
        ServiceLocator.getService(LiveStatisticsService.class).getLiveStatistics(ownerId, liveId, new ConvertingCallback<LiveStatistics, LiveStatisticsObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public LiveStatisticsObject convertDo(LiveStatistics rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-1438788591") ? (LiveStatisticsObject) ipChange.ipc$dispatch("-1438788591", new Object[]{this, rpcResult}) : LiveInfoConverter.toLiveStatisticsObject(rpcResult);
            }
        });
    }

    /**
     * No argument checks. The call has no payload, so convertDo always yields null.
     */
    public static void setGroupLiveSwitch2(String ownerId, String liveId, Callback<Void> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1068701372")) {
            ipChange.ipc$dispatch("-1068701372", new Object[]{ownerId, liveId, uiCallback});
            return;
        }
        ServiceLocator.getService(LiveStreamService.class).setGroupLiveSwitch(ownerId, liveId, new ConvertingCallback<Void, Void>(uiCallback) {
            private static transient IpChange $ipChange;

            @Override
            public Void convertDo(Void rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-1325354884") ? (Void) ipChange.ipc$dispatch("-1325354884", new Object[]{this, rpcResult}) : null;
            }
        });
    }

    /**
     * applyForWheatReq is not checked here, not even for null, before it goes to applyForWheat.
     */
    public static void applyForWheat2(ApplyForWheatReqModel applyForWheatReq, Callback<ApplyForWheatRspObject> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1102796391")) {
            ipChange.ipc$dispatch("-1102796391", new Object[]{applyForWheatReq, uiCallback});
            return;
        }
        ServiceLocator.getService(LiveEvenWheatService.class).applyForWheat(applyForWheatReq, new ConvertingCallback<ApplyForWheatRspModel, ApplyForWheatRspObject>(uiCallback) {
            private static transient IpChange $ipChange;

            @Override
            public ApplyForWheatRspObject convertDo(ApplyForWheatRspModel rpcResult) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-535631639") ? (ApplyForWheatRspObject) ipChange.ipc$dispatch("-535631639", new Object[]{this, rpcResult}) : ApplyForWheatRspObject.fromIdl(rpcResult);
            }
        });
    }

    /**
     * Only a null request is rejected, through notifyRpcError with the plain uiCallback. The
     * success path wraps the callback and passes the response through unchanged.
     */
    public static void getLiveToGroupTopList2(GetLiveToGroupTopListReqModel getLiveToGroupTopListReq, Callback<GetLiveToGroupTopListRspModel> uiCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1661356323")) {
            ipChange.ipc$dispatch("1661356323", new Object[]{getLiveToGroupTopListReq, uiCallback});
        } else if (getLiveToGroupTopListReq == null) {
            LiveLog.log("getLiveToGroupTopList invalid params");
            notifyRpcError(uiCallback);
        } else {
            ServiceLocator.getService(LiveRoomService.class).getLiveToGroupTopList(getLiveToGroupTopListReq, new ConvertingCallback<GetLiveToGroupTopListRspModel, GetLiveToGroupTopListRspModel>(toUiCallback(uiCallback)) {
                private static transient IpChange $ipChange;

                @Override
                public GetLiveToGroupTopListRspModel convertDo(GetLiveToGroupTopListRspModel rpcResult) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-1697948377") ? (GetLiveToGroupTopListRspModel) ipChange.ipc$dispatch("-1697948377", new Object[]{this, rpcResult}) : rpcResult;
                }
            });
        }
    }
}
