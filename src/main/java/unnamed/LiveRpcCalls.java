package unnamed;

import android.text.TextUtils;
import com.alibaba.android.avbase.idl.model.CreatePunchTaskReqModel;
import com.alibaba.android.avbase.idl.model.CreatePunchTaskRspModel;
import com.alibaba.android.avbase.idl.service.InteractionPunchService;
import com.alibaba.android.dingtalk.live.idl.client.LiveAI;
import com.alibaba.android.dingtalk.live.idl.client.LiveAnchorService;
import com.alibaba.android.dingtalk.live.idl.client.LiveClipService;
import com.alibaba.android.dingtalk.live.idl.client.LiveManagementService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRecordService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRoomService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStatisticsService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.alibaba.android.dingtalk.live.idl.client.OnePunchLiveService;
import com.alibaba.android.dingtalk.live.idl.client.TunnelIService;
import com.alibaba.android.dingtalk.live.idl.models.EndTimingV2Req;
import com.alibaba.android.dingtalk.live.idl.models.EndTimingV2Rsp;
import com.alibaba.android.dingtalk.live.idl.models.EnterRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.EnterRoomRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveRecordsReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveRecordsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveViewersReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListLiveViewersRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListSharedCidsReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListSharedCidsRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateRoomViewPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateRoomViewPermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateUnifyLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateUnifyLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateViewPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateViewPermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UserLikeComboReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UserLikeComboRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetAIWriteIntroTaskInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.GetAIWriteIntroTaskInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.UseLiveLimitWaiverCardReqModel;
import com.alibaba.android.dingtalk.live.idl.models.commerce.UseLiveLimitWaiverCardRspModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.UpdateSubtitleConfigReqModel;
import com.alibaba.android.dingtalk.live.idl.models.subtitle.UpdateSubtitleConfigRspModel;
import com.alibaba.android.dingtalk.live.pm.LivePmSdkService;
import com.alibaba.android.dingtalk.live.rpc.model.MTopReqObject;
import com.alibaba.android.dingtalk.livebase.model.ListLiveRecordsRspObject;
import com.alibaba.android.dingtalk.livebase.model.ListLiveViewersRspObject;
import com.alibaba.wukong.Callback;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;

/**
 * Wraps the live RPC services behind static calls. Each method finds its service through
 * ServiceLocator and hands it a ConvertingCallback, whose convertDo turns the raw response model
 * into the type the caller's callback expects.
 */
public class LiveRpcCalls {
    // Hot-patch hook: when a patch supports a method, the call is dispatched to it instead.
    private static transient IpChange $ipChange;

    /**
     * Sends a punch task creation request. It needs a non-null req with a non-empty roomId
     * (TextUtils.isEmpty is true for both null and ""). If that check fails and callback is null,
     * nothing is logged or reported.
     */
    public static void createPunchTask2(CreatePunchTaskReqModel req, final Callback<CreatePunchTaskRspModel> callback) {
        // The dispatch branch, the validation branch and the RPC branch are chained with else-if,
        // so exactly one of them runs and no early return is needed.
        if (AndroidInstantRuntime.support($ipChange, "-1837793333")) {
            $ipChange.ipc$dispatch("-1837793333", new Object[]{req, callback});
        } else if (req != null && !TextUtils.isEmpty(req.roomId)) {
            // The caller's callback goes through toUiCallback before the proxy wraps it. Methods
            // that skip this step hand the raw callback straight to the proxy.
            Callback proxy = new ConvertingCallback<CreatePunchTaskRspModel, CreatePunchTaskRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                // Identity conversion: request and response share one model type, so the response
                // is passed on unchanged.
                @Override
                public CreatePunchTaskRspModel convertDo(CreatePunchTaskRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "974158632")) {
                        return iRsp;
                    }
                    return (CreatePunchTaskRspModel) $ipChange.ipc$dispatch("974158632", new Object[]{this, iRsp});
                }
            };
            ((InteractionPunchService) ServiceLocator.get(InteractionPunchService.class)).createPunchTask(req, proxy);
        } else if (callback != null) {
            // Invalid input is answered synchronously with code "0" and does not reach the
            // service.
            LiveLog.error("rpc createPunchTask, req invalid");
            // Here the error goes straight to callback.onException, while other methods use
            // notifyRpcError.
            callback.onException("0", "invalid params");
        }
    }

    /**
     * Lists live records and converts the response model into ListLiveRecordsRspObject. req is
     * forwarded with no validation, and callback is not wrapped by toUiCallback.
     */
    public static void listLiveRecords2(ListLiveRecordsReqModel req, final Callback<ListLiveRecordsRspObject> callback) {
        if (AndroidInstantRuntime.support($ipChange, "962440241")) {
            $ipChange.ipc$dispatch("962440241", new Object[]{req, callback});
            return;
        }
        Callback proxy = new ConvertingCallback<ListLiveRecordsRspModel, ListLiveRecordsRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public ListLiveRecordsRspObject convertDo(ListLiveRecordsRspModel iRsp) {
                if (AndroidInstantRuntime.support($ipChange, "944904356")) {
                    return (ListLiveRecordsRspObject) $ipChange.ipc$dispatch("944904356", new Object[]{this, iRsp});
                }
                // The model-to-object mapping lives in LiveInfoConverter, so field changes on
                // either side belong there.
                return LiveInfoConverter.toRecordsObject(iRsp);
            }
        };
        ((LiveRecordService) ServiceLocator.get(LiveRecordService.class)).listLiveRecords(req, proxy);
    }

    /**
     * Updates room view permission. A null req is logged and reported through notifyRpcError
     * rather than sent, and no field of req is checked.
     */
    public static void updateRoomViewPermission2(UpdateRoomViewPermissionReqModel req, final Callback<UpdateRoomViewPermissionRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "-1119735735")) {
            $ipChange.ipc$dispatch("-1119735735", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("updateRoomViewPermission invalid params");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UpdateRoomViewPermissionRspModel, UpdateRoomViewPermissionRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateRoomViewPermissionRspModel convertDo(UpdateRoomViewPermissionRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-379055991")) {
                        return iRsp;
                    }
                    return (UpdateRoomViewPermissionRspModel) $ipChange.ipc$dispatch("-379055991", new Object[]{this, iRsp});
                }
            };
            ((LiveRoomService) ServiceLocator.get(LiveRoomService.class)).updateRoomViewPermission(req, proxy);
        }
    }


    /**
     * Removes anchors from a room. roomId and userIds are forwarded without checks. Failures are
     * reported through ErrorReporter2 as well as passed down.
     */
    public static void delAnchors2(String roomId, List<Long> userIds, Callback<Void> callback) {
        if (AndroidInstantRuntime.support($ipChange, "1565512115")) {
            $ipChange.ipc$dispatch("1565512115", new Object[]{roomId, userIds, callback});
            return;
        }
        Callback proxy = new ConvertingCallback<Void, Void>(callback) {
            private static transient IpChange $ipChange;

            // Adds error reporting to this call's failures.
            @Override
            public void onException(String code, String reason) {
                if (AndroidInstantRuntime.support($ipChange, "220325042")) {
                    $ipChange.ipc$dispatch("220325042", new Object[]{this, code, reason});
                    return;
                }
                // super.onException runs first so the base handling is kept, and the report is
                // added after it.
                super.onException(code, reason);
                // getUrl() comes from ConvertingCallback and names the failing RPC in the report.
                // The third argument is always empty here.
                ErrorReporter2.reportRpcError(getUrl(), code, "");
            }

            // Void has no instances, so the only value to return is null.
            @Override
            public Void convertDo(Void iRsp) {
                if (!AndroidInstantRuntime.support($ipChange, "2117173318")) {
                    return null;
                }
                return (Void) $ipChange.ipc$dispatch("2117173318", new Object[]{this, iRsp});
            }
        };
        ((LiveAnchorService) ServiceLocator.get(LiveAnchorService.class)).delAnchors(roomId, userIds, proxy);
    }

    /**
     * Lists viewers. liveId is not taken from req: the converter receives the caller's liveId
     * alongside the response, so the two must refer to the same live session.
     */
    public static void listLiveViewers2(final long liveId, ListLiveViewersReqModel req, final Callback<ListLiveViewersRspObject> callback) {
        if (AndroidInstantRuntime.support($ipChange, "76534677")) {
            $ipChange.ipc$dispatch("76534677", new Object[]{Long.valueOf(liveId), req, callback});
            return;
        }
        Callback proxy = new ConvertingCallback<ListLiveViewersRspModel, ListLiveViewersRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public ListLiveViewersRspObject convertDo(ListLiveViewersRspModel iRsp) {
                if (AndroidInstantRuntime.support($ipChange, "-1472310597")) {
                    return (ListLiveViewersRspObject) $ipChange.ipc$dispatch("-1472310597", new Object[]{this, iRsp});
                }
                // Reads the captured liveId parameter, which is why it is declared final.
                return LiveInfoConverter.toViewersObject(liveId, iRsp);
            }
        };
        ((LiveStatisticsService) ServiceLocator.get(LiveStatisticsService.class)).listLiveViewers(req, proxy);
    }

    /**
     * Updates subtitle config through LiveAI. A null req is logged and rejected through
     * notifyRpcError.
     */
    public static void updateSubtitleConfig2(UpdateSubtitleConfigReqModel req, final Callback<UpdateSubtitleConfigRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "873791500")) {
            $ipChange.ipc$dispatch("873791500", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("rpc updateSubtitleConfig, req = null");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UpdateSubtitleConfigRspModel, UpdateSubtitleConfigRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateSubtitleConfigRspModel convertDo(UpdateSubtitleConfigRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-2089070935")) {
                        return iRsp;
                    }
                    return (UpdateSubtitleConfigRspModel) $ipChange.ipc$dispatch("-2089070935", new Object[]{this, iRsp});
                }
            };
            ((LiveAI) ServiceLocator.get(LiveAI.class)).updateSubtitleConfig(req, proxy);
        }
    }

    /**
     * Deletes a live record and its ossObjectKeys in one call. Neither argument is checked.
     * Failures are not reported through ErrorReporter2, unlike delAnchors2.
     */
    public static void delLiveRecord2(String recordId, List<String> ossObjectKeys, Callback<Void> callback) {
        if (AndroidInstantRuntime.support($ipChange, "115215866")) {
            $ipChange.ipc$dispatch("115215866", new Object[]{recordId, ossObjectKeys, callback});
            return;
        }
        ((LiveRecordService) ServiceLocator.get(LiveRecordService.class)).delLiveRecord(recordId, ossObjectKeys,
                new ConvertingCallback<Void, Void>(callback) {
                    private static transient IpChange $ipChange;

                    @Override
                    public Void convertDo(Void iRsp) {
                        if (!AndroidInstantRuntime.support($ipChange, "1832849984")) {
                            return null;
                        }
                        return (Void) $ipChange.ipc$dispatch("1832849984", new Object[]{this, iRsp});
                    }
                });
    }

    /**
     * V2 counterpart of listLiveViewers2. It goes to listLiveViewersV2 but uses the same
     * converter, so the response models of both versions must stay compatible with
     * LiveInfoConverter.toViewersObject.
     */
    public static void listLiveViewersV22(long liveId, final ListLiveViewersReqModel req, Callback<ListLiveViewersRspObject> callback) {
        if (AndroidInstantRuntime.support($ipChange, "-1998324359")) {
            $ipChange.ipc$dispatch("-1998324359", new Object[]{Long.valueOf(liveId), req, callback});
            return;
        }
        // A final local copy, so the anonymous callback can capture the liveId value.
        final long j = liveId;
        ((LiveStatisticsService) ServiceLocator.get(LiveStatisticsService.class)).listLiveViewersV2(req,
                new ConvertingCallback<ListLiveViewersRspModel, ListLiveViewersRspObject>(callback) {
                    private static transient IpChange $ipChange;

                    @Override
                    public ListLiveViewersRspObject convertDo(ListLiveViewersRspModel iRsp) {
                        if (AndroidInstantRuntime.support($ipChange, "-1777945126")) {
                            return (ListLiveViewersRspObject) $ipChange.ipc$dispatch("-1777945126", new Object[]{this, iRsp});
                        }
                        return LiveInfoConverter.toViewersObject(j, iRsp);
                    }
                });
    }

    /**
     * Updates a unified live through LiveManagementService. A null req is logged and rejected
     * through notifyRpcError.
     */
    public static void updateUnifyLive2(UpdateUnifyLiveReqModel req, final Callback<UpdateUnifyLiveRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "1981712461")) {
            $ipChange.ipc$dispatch("1981712461", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("rpc updateUnifyLive, req = null");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UpdateUnifyLiveRspModel, UpdateUnifyLiveRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateUnifyLiveRspModel convertDo(UpdateUnifyLiveRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-503471296")) {
                        return iRsp;
                    }
                    return (UpdateUnifyLiveRspModel) $ipChange.ipc$dispatch("-503471296", new Object[]{this, iRsp});
                }
            };
            ((LiveManagementService) ServiceLocator.get(LiveManagementService.class)).updateUnifyLive(req, proxy);
        }
    }

    /**
     * Ends timing and hands back EndTimingResult built by EndTimingResult.from rather than the raw
     * EndTimingV2Rsp.
     */
    public static void endTimingV22(EndTimingV2Req req, Callback<EndTimingResult> callback) {
        if (AndroidInstantRuntime.support($ipChange, "-1402350424")) {
            $ipChange.ipc$dispatch("-1402350424", new Object[]{req, callback});
            return;
        }
        ((LiveStatisticsService) ServiceLocator.get(LiveStatisticsService.class)).endTimingV2(req,
                new ConvertingCallback<EndTimingV2Rsp, EndTimingResult>(callback) {
                    private static transient IpChange $ipChange;

                    @Override
                    public EndTimingResult convertDo(EndTimingV2Rsp iRsp) {
                        if (AndroidInstantRuntime.support($ipChange, "1730678587")) {
                            return (EndTimingResult) $ipChange.ipc$dispatch("1730678587", new Object[]{this, iRsp});
                        }
                        return EndTimingResult.from(iRsp);
                    }
                });
    }

    /**
     * Lists shared cids through LiveStreamService. listOnePunchSharedCids uses the same request
     * and response types against OnePunchLiveService. Only that one wraps the callback with
     * toUiCallback, but both report failures.
     */
    public static void listStreamSharedCids(ListSharedCidsReqModel req, Callback<ListSharedCidsRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "69053897")) {
            $ipChange.ipc$dispatch("69053897", new Object[]{req, callback});
            return;
        }
        ((LiveStreamService) ServiceLocator.get(LiveStreamService.class)).listSharedCids(req,
                new ConvertingCallback<ListSharedCidsRspModel, ListSharedCidsRspModel>(callback) {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onException(String code, String reason) {
                        if (AndroidInstantRuntime.support($ipChange, "-353974086")) {
                            $ipChange.ipc$dispatch("-353974086", new Object[]{this, code, reason});
                            return;
                        }
                        super.onException(code, reason);
                        ErrorReporter2.reportRpcError(getUrl(), code, "");
                    }

                    @Override
                    public ListSharedCidsRspModel convertDo(ListSharedCidsRspModel iRsp) {
                        if (!AndroidInstantRuntime.support($ipChange, "-1186130746")) {
                            return iRsp;
                        }
                        return (ListSharedCidsRspModel) $ipChange.ipc$dispatch("-1186130746", new Object[]{this, iRsp});
                    }
                });
    }

    /**
     * Updates view permission. It requires a non-null req with a non-empty uuid; otherwise it logs
     * and calls notifyRpcError.
     */
    public static void updateViewPermission2(UpdateViewPermissionReqModel req, final Callback<UpdateViewPermissionRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "-58145495")) {
            $ipChange.ipc$dispatch("-58145495", new Object[]{req, callback});
        } else if (req == null || TextUtils.isEmpty(req.uuid)) {
            LiveLog.error("updateViewPermission invalid params");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UpdateViewPermissionRspModel, UpdateViewPermissionRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateViewPermissionRspModel convertDo(UpdateViewPermissionRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "1990497889")) {
                        return iRsp;
                    }
                    return (UpdateViewPermissionRspModel) $ipChange.ipc$dispatch("1990497889", new Object[]{this, iRsp});
                }
            };
            ((OnePunchLiveService) ServiceLocator.get(OnePunchLiveService.class)).updateViewPermission(req, proxy);
        }
    }

    /**
     * Enters a room. req is forwarded without checks and the response is passed through unchanged.
     */
    public static void enterRoom2(EnterRoomReqModel req, Callback<EnterRoomRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "1096324327")) {
            $ipChange.ipc$dispatch("1096324327", new Object[]{req, callback});
            return;
        }
        ((LiveRoomService) ServiceLocator.get(LiveRoomService.class)).enterRoom(req,
                new ConvertingCallback<EnterRoomRspModel, EnterRoomRspModel>(callback) {
                    private static transient IpChange $ipChange;

                    @Override
                    public EnterRoomRspModel convertDo(EnterRoomRspModel iRsp) {
                        if (!AndroidInstantRuntime.support($ipChange, "-973128231")) {
                            return iRsp;
                        }
                        return (EnterRoomRspModel) $ipChange.ipc$dispatch("-973128231", new Object[]{this, iRsp});
                    }
                });
    }

    /**
     * OnePunchLiveService variant of listStreamSharedCids. Failures are reported through
     * ErrorReporter2 after the base handling.
     */
    public static void listOnePunchSharedCids(ListSharedCidsReqModel req, final Callback<ListSharedCidsRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "583414483")) {
            $ipChange.ipc$dispatch("583414483", new Object[]{req, callback});
            return;
        }
        Callback proxy = new ConvertingCallback<ListSharedCidsRspModel, ListSharedCidsRspModel>(toUiCallback(callback)) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                if (AndroidInstantRuntime.support($ipChange, "1498685684")) {
                    $ipChange.ipc$dispatch("1498685684", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                ErrorReporter2.reportRpcError(getUrl(), code, "");
            }

            @Override
            public ListSharedCidsRspModel convertDo(ListSharedCidsRspModel iRsp) {
                if (!AndroidInstantRuntime.support($ipChange, "-1513860532")) {
                    return iRsp;
                }
                return (ListSharedCidsRspModel) $ipChange.ipc$dispatch("-1513860532", new Object[]{this, iRsp});
            }
        };
        ((OnePunchLiveService) ServiceLocator.get(OnePunchLiveService.class)).listSharedCids(req, proxy);
    }

    /**
     * Uses a live limit waiver card. A null req is logged and rejected through notifyRpcError
     * instead of being sent.
     */
    public static void useLiveLimitWaiverCard2(UseLiveLimitWaiverCardReqModel req, final Callback<UseLiveLimitWaiverCardRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "-1101634277")) {
            $ipChange.ipc$dispatch("-1101634277", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("rpc useLiveLimitWaiverCard, req = null");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UseLiveLimitWaiverCardRspModel, UseLiveLimitWaiverCardRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UseLiveLimitWaiverCardRspModel convertDo(UseLiveLimitWaiverCardRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-864455513")) {
                        return iRsp;
                    }
                    return (UseLiveLimitWaiverCardRspModel) $ipChange.ipc$dispatch("-864455513", new Object[]{this, iRsp});
                }
            };
            ((OnePunchLiveService) ServiceLocator.get(OnePunchLiveService.class)).useLiveLimitWaiverCard(req, proxy);
        }
    }

    /**
     * Fetches AI intro writing task info through LiveClipService. A null req is logged and
     * rejected through notifyRpcError.
     */
    public static void getAIWriteIntroTaskInfo2(GetAIWriteIntroTaskInfoReqModel req, final Callback<GetAIWriteIntroTaskInfoRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "1904440248")) {
            $ipChange.ipc$dispatch("1904440248", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("rpc getAIWriteIntroTaskInfo, req invalid");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<GetAIWriteIntroTaskInfoRspModel, GetAIWriteIntroTaskInfoRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public GetAIWriteIntroTaskInfoRspModel convertDo(GetAIWriteIntroTaskInfoRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-595581309")) {
                        return iRsp;
                    }
                    return (GetAIWriteIntroTaskInfoRspModel) $ipChange.ipc$dispatch("-595581309", new Object[]{this, iRsp});
                }
            };
            ((LiveClipService) ServiceLocator.get(LiveClipService.class)).getAIWriteIntroTaskInfo(req, proxy);
        }
    }

    /**
     * Generic tunnel call. req is serialised with MTopReqObject.toJson and the service receives
     * only that string. The response string is handed back as is, with no parsing.
     */
    public static void callMtop(MTopReqObject req, Callback<String> callback) {
        if (AndroidInstantRuntime.support($ipChange, "1082094580")) {
            $ipChange.ipc$dispatch("1082094580", new Object[]{req, callback});
            return;
        }
        ((TunnelIService) ServiceLocator.get(TunnelIService.class)).mtop(MTopReqObject.toJson(req), new ConvertingCallback<String, String>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                if (AndroidInstantRuntime.support($ipChange, "-667476306")) {
                    $ipChange.ipc$dispatch("-667476306", new Object[]{this, code, reason});
                    return;
                }
                // Keeps the base failure handling, then reports the failure against this call's
                // URL.
                super.onException(code, reason);
                ErrorReporter2.reportRpcError(getUrl(), code, "");
            }

            @Override
            public String convertDo(String s) {
                if (!AndroidInstantRuntime.support($ipChange, "584871914")) {
                    return s;
                }
                return (String) $ipChange.ipc$dispatch("584871914", new Object[]{this, s});
            }
        });
    }

    /**
     * Sends a like combo through LivePmSdkService. A null req is logged and rejected through
     * notifyRpcError.
     */
    public static void userLikeCombo2(UserLikeComboReqModel req, final Callback<UserLikeComboRspModel> callback) {
        if (AndroidInstantRuntime.support($ipChange, "666800281")) {
            $ipChange.ipc$dispatch("666800281", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.error("rpc userLikeCombo, req invalid");
            notifyRpcError(callback);
        } else {
            Callback proxy = new ConvertingCallback<UserLikeComboRspModel, UserLikeComboRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UserLikeComboRspModel convertDo(UserLikeComboRspModel iRsp) {
                    if (!AndroidInstantRuntime.support($ipChange, "-1675896864")) {
                        return iRsp;
                    }
                    return (UserLikeComboRspModel) $ipChange.ipc$dispatch("-1675896864", new Object[]{this, iRsp});
                }
            };
            ((LivePmSdkService) ServiceLocator.get(LivePmSdkService.class)).userLikeCombo(req, proxy);
        }
    }
}
