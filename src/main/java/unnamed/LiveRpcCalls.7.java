package unnamed;

import android.text.TextUtils;
import com.alibaba.android.dingtalk.live.idl.client.LiveClipService;
import com.alibaba.android.dingtalk.live.idl.client.LiveCommentService;
import com.alibaba.android.dingtalk.live.idl.client.LiveEvenWheatService;
import com.alibaba.android.dingtalk.live.idl.client.LiveOpenService;
import com.alibaba.android.dingtalk.live.idl.client.LivePunchIService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRecordService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRoomService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStatisticsService;
import com.alibaba.android.dingtalk.live.idl.client.LiveStreamService;
import com.alibaba.android.dingtalk.live.idl.client.OnePunchLiveService;
import com.alibaba.android.dingtalk.live.idl.models.ContinueTimingReq;
import com.alibaba.android.dingtalk.live.idl.models.ContinueTimingRsp;
import com.alibaba.android.dingtalk.live.idl.models.GetIsOpenParam;
import com.alibaba.android.dingtalk.live.idl.models.JoinChannelReqModel;
import com.alibaba.android.dingtalk.live.idl.models.JoinChannelRspModel;
import com.alibaba.android.dingtalk.live.idl.models.KickReqModel;
import com.alibaba.android.dingtalk.live.idl.models.KickRspModel;
import com.alibaba.android.dingtalk.live.idl.models.PMSubscribeReqModel;
import com.alibaba.android.dingtalk.live.idl.models.PMSubscribeRspModel;
import com.alibaba.android.dingtalk.live.idl.models.PMUnSubscribeReqModel;
import com.alibaba.android.dingtalk.live.idl.models.PMUnSubscribeRspModel;
import com.alibaba.android.dingtalk.live.idl.models.StopLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.StopShareGroupLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.StopShareGroupLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.SubscribeRoomCalendarReqModel;
import com.alibaba.android.dingtalk.live.idl.models.SubscribeRoomCalendarRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CheckShareClipPermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CheckShareClipPermissionRspModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CreateClipReqModel;
import com.alibaba.android.dingtalk.live.idl.models.clip.CreateClipRspModel;
import com.alibaba.android.dingtalk.live.pm.LivePmSdkService;
import com.alibaba.android.dingtalk.live.rpc.model.JoinChannelRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.JoinGroupReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.JoinGroupRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.KickRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveReqObject;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.calendar.GetStartLiveInfoReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.calendar.GetStartLiveInfoRspModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateCommentReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateCommentRspModel;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * Static entry points for the live-streaming RPCs. Each method checks its request as shown, looks
 * up the service through ServiceLocator, and adapts the service response for the caller through a
 * ConvertingCallback. Methods that use toUiCallback or the UI-thread wrapper differ from the rest
 * in where results are delivered.
 */
public class LiveRpcCalls {
    /**
     * When AndroidInstantRuntime.support accepts this field's value, each method hands its
     * arguments to ipc$dispatch and the body below does not run.
     */
    private static transient IpChange $ipChange;

    /**
     * Only a null request is rejected; its fields are not checked. The callback is handed to the
     * converter without a UI-thread wrapper, so this method itself does not choose the thread the
     * result arrives on.
     */
    public static void getStartLiveInfo2(GetStartLiveInfoReqModel req, Callback<GetStartLiveInfoRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1840392707")) {
            ipChange.ipc$dispatch("1840392707", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.log("rpc getStartLiveInfo, req = null");
            notifyRpcError(callback);
        } else {
            ConvertingCallback convertingCallback = new ConvertingCallback<GetStartLiveInfoRspModel, GetStartLiveInfoRspModel>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public GetStartLiveInfoRspModel convertDo(GetStartLiveInfoRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "896590454")) {
                        return (GetStartLiveInfoRspModel) ipChange.ipc$dispatch("896590454", new Object[]{this, response});
                    }
                    return response;
                }
            };
            ServiceLocator.get(OnePunchLiveService.class).getStartLiveInfo(req, convertingCallback);
        }
    }

    public static void stopLiveUniform(StopLiveReqObject reqObject, final Callback<StopLiveRspObject> realCallback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1625092664")) {
            ipChange.ipc$dispatch("-1625092664", new Object[]{reqObject, realCallback});
        } else if (reqObject == null || TextUtils.isEmpty(reqObject.liveUuid)) {
            LiveLog.log("stopLiveUniform invalid params");
            notifyRpcError(realCallback);
        } else {
            // forwards every result to the caller on the UI thread
            Callback uiCallback = new Callback<StopLiveRspObject>() {
                private static transient IpChange $ipChange;

                @Override
                public void onProgress(final StopLiveRspObject data, final int progress) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "2022913221")) {
                        ipChange.ipc$dispatch("2022913221", new Object[]{this, data, Integer.valueOf(progress)});
                    } else {
                        CallbackUtils.runOnUiThread(new Runnable() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void run() {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "1631989680")) {
                                    ipChange.ipc$dispatch("1631989680", new Object[]{this});
                                } else {
                                    realCallback.onProgress(data, progress);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onSuccess(final StopLiveRspObject data) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1006119528")) {
                        ipChange.ipc$dispatch("1006119528", new Object[]{this, data});
                    } else {
                        CallbackUtils.runOnUiThread(new Runnable() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void run() {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "951931310")) {
                                    ipChange.ipc$dispatch("951931310", new Object[]{this});
                                    return;
                                }
                                // The scene_live_end event is tracked with "0" on success and "1"
                                // on failure, always before the caller's callback runs.
                                TrackUtils.track("scene_live_end", "0");
                                // The session is marked stopped before the caller hears of
                                // success, so a caller reading session state inside onSuccess
                                // already sees the live as ended. On failure this call is skipped
                                // and the session is left as it was.
                                LiveSession2.onLiveStopped();
                                realCallback.onSuccess(data);
                            }
                        });
                    }
                }

                @Override
                public void onException(final String code, final String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "610884336")) {
                        ipChange.ipc$dispatch("610884336", new Object[]{this, code, reason});
                    } else {
                        CallbackUtils.runOnUiThread(new Runnable() {
                            private static transient IpChange $ipChange;

                            @Override
                            public void run() {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "-855523153")) {
                                    ipChange.ipc$dispatch("-855523153", new Object[]{this});
                                    return;
                                }
                                TrackUtils.track("scene_live_end", "1");
                                realCallback.onException(code, reason);
                                // The debug print runs only in debug running mode and only after
                                // the caller has received the error, so it can never delay or
                                // replace delivery.
                                if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
                                    DebugLog2.print(StringHelper.concat("code=", code, "; reason = ", reason));
                                }
                            }
                        });
                    }
                }
            };
            // convertDo turns the service's StopLiveRspModel into the StopLiveRspObject that
            // uiCallback takes. The converted object, not the raw model, is what reaches the
            // UI-thread wrapper and then realCallback.
            ConvertingCallback converting = new ConvertingCallback<StopLiveRspModel, StopLiveRspObject>(uiCallback) {
                private static transient IpChange $ipChange;

                @Override
                public StopLiveRspObject convertDo(StopLiveRspModel t) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-861979550")) {
                        return (StopLiveRspObject) ipChange.ipc$dispatch("-861979550", new Object[]{this, t});
                    }
                    return StopLiveRspObject.fromIdl(t);
                }
            };
            // The request is converted to its IDL form only after liveUuid has been checked, so
            // toIdl never sees a null request from this path.
            ServiceLocator.get(OnePunchLiveService.class).stopLive(StopLiveReqObject.toIdl(reqObject), converting);
        }
    }

    public static void checkShareClipPermission2(CheckShareClipPermissionReqModel req, Callback<ClipPermissionInfo> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1756979898")) {
            ipChange.ipc$dispatch("1756979898", new Object[]{req, callback});
        } else if (req == null) {
            // With a null callback an invalid request is dropped without logging. The error is
            // raised directly with code "0" and message "invalid params" rather than through
            // notifyRpcError.
            if (callback != null) {
                LiveLog.log("rpc checkShareClipPermission, req invalid");
                callback.onException("0", "invalid params");
            }
        } else {
            // The result is converted by ClipPermissionInfo.fromModel, and the caller's callback
            // is wrapped by toUiCallback, unlike the plain pass-through used by getStartLiveInfo2.
            ConvertingCallback convertingCallback = new ConvertingCallback<CheckShareClipPermissionRspModel, ClipPermissionInfo>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public ClipPermissionInfo convertDo(CheckShareClipPermissionRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-2005862685")) {
                        return (ClipPermissionInfo) ipChange.ipc$dispatch("-2005862685", new Object[]{this, response});
                    }
                    return ClipPermissionInfo.fromModel(response);
                }
            };
            ServiceLocator.get(LiveClipService.class).checkShareClipPermission(req, convertingCallback);
        }
    }

    public static void isOpen2(GetIsOpenParam param, Callback<Boolean> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-347906419")) {
            ipChange.ipc$dispatch("-347906419", new Object[]{param, callback});
        } else if (callback == null) {
        } else {
            // This check runs only after a callback is known to exist, so notifyRpcError always
            // has a non-null target in this method.
            if (param == null || TextUtils.isEmpty(param.liveUuid)) {
                LiveLog.log("rpc isOpen, req invalid");
                notifyRpcError(callback);
                return;
            }
            // The Boolean from the service is handed to the caller unchanged. The callback is not
            // wrapped for the UI thread here.
            ServiceLocator.get(LivePunchIService.class).isOpen(param, new ConvertingCallback<Boolean, Boolean>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public Boolean convertDo(Boolean responseModel) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1258549007")) {
                        return (Boolean) ipChange.ipc$dispatch("-1258549007", new Object[]{this, responseModel});
                    }
                    return responseModel;
                }
            });
        }
    }

    public static void stopOpenLive(String liveUuid, String tag, Callback<Void> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2100793119")) {
            ipChange.ipc$dispatch("2100793119", new Object[]{liveUuid, tag, callback});
            return;
        }
        // No argument is checked here; liveUuid, tag and callback go to the service exactly as
        // given.
        ServiceLocator.get(LiveOpenService.class).stopLive(liveUuid, tag, new ConvertingCallback<Void, Void>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String errorCode, String errorMessage) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "971836765")) {
                    ipChange.ipc$dispatch("971836765", new Object[]{this, errorCode, errorMessage});
                    return;
                }
                // The caller gets the error through super first. Reporting to ErrorReporter2
                // happens after that, so a failure in reporting cannot keep the error from the
                // caller.
                super.onException(errorCode, errorMessage);
                ErrorReporter2.report(getUrl(), errorCode, errorMessage);
            }

            @Override
            public Void convertDo(Void result) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1721110021")) {
                    return (Void) ipChange.ipc$dispatch("-1721110021", new Object[]{this, result});
                }
                return result;
            }
        });
    }

    public static void commentRecord2(String liveUuid, String commentUuid, String commentContent, Callback<Void> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1956942209")) {
            ipChange.ipc$dispatch("-1956942209", new Object[]{liveUuid, commentUuid, commentContent, callback});
            return;
        }
        // No argument is checked here; empty or null ids and content are passed to the service as
        // given.
        ServiceLocator.get(LiveRecordService.class).commentRecord(liveUuid, commentUuid, commentContent, new ConvertingCallback<Void, Void>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String errorCode, String errorMessage) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2009568728")) {
                    ipChange.ipc$dispatch("2009568728", new Object[]{this, errorCode, errorMessage});
                    return;
                }
                super.onException(errorCode, errorMessage);
                // Unlike stopOpenLive, the error is reported here with an empty message; only the
                // code and URL go to ErrorReporter2.
                ErrorReporter2.report(getUrl(), errorCode, "");
            }

            @Override
            public Void convertDo(Void result) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-99340832")) {
                    return (Void) ipChange.ipc$dispatch("-99340832", new Object[]{this, result});
                }
                // Always yields null whatever the service returned, so callers of commentRecord2
                // get onSuccess(null).
                return null;
            }
        });
    }

    public static void stopShareGroupLive2(StopShareGroupLiveReqModel reqModel, Callback<StopShareGroupLiveRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1367996809")) {
            ipChange.ipc$dispatch("1367996809", new Object[]{reqModel, callback});
        } else if (reqModel == null || TextUtils.isEmpty(reqModel.uuid)) {
            LiveLog.log("stopShareGroupLive invalid params");
            notifyRpcError(callback);
        } else {
            // The callback is wrapped by toUiCallback. The response itself is passed on unchanged.
            ConvertingCallback converting = new ConvertingCallback<StopShareGroupLiveRspModel, StopShareGroupLiveRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public StopShareGroupLiveRspModel convertDo(StopShareGroupLiveRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1079521473")) {
                        return (StopShareGroupLiveRspModel) ipChange.ipc$dispatch("1079521473", new Object[]{this, response});
                    }
                    return response;
                }
            };
            ServiceLocator.get(OnePunchLiveService.class).stopShareGroupLive(reqModel, converting);
        }
    }

    /**
     * No null check on req here: it goes to LiveStatisticsService as given. The callback receives
     * a ContinueTimingResult built by fromRsp, not the raw response.
     */
    public static void continueTiming2(ContinueTimingReq req, Callback<ContinueTimingResult> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-487383870")) {
            ipChange.ipc$dispatch("-487383870", new Object[]{req, callback});
            return;
        }
        ConvertingCallback convertingCallback = new ConvertingCallback<ContinueTimingRsp, ContinueTimingResult>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public ContinueTimingResult convertDo(ContinueTimingRsp response) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-958133064")) {
                    return (ContinueTimingResult) ipChange.ipc$dispatch("-958133064", new Object[]{this, response});
                }
                return ContinueTimingResult.fromRsp(response);
            }
        };
        ServiceLocator.get(LiveStatisticsService.class).continueTiming(req, convertingCallback);
    }

    /**
     * No null check on reqModel. The response is turned into a JoinChannelRspObject before it
     * reaches the callback.
     */
    public static void joinChannel2(JoinChannelReqModel reqModel, Callback<JoinChannelRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1187945869")) {
            ipChange.ipc$dispatch("-1187945869", new Object[]{reqModel, callback});
            return;
        }
        ConvertingCallback convertingCallback = new ConvertingCallback<JoinChannelRspModel, JoinChannelRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public JoinChannelRspObject convertDo(JoinChannelRspModel response) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1951513119")) {
                    return (JoinChannelRspObject) ipChange.ipc$dispatch("1951513119", new Object[]{this, response});
                }
                return JoinChannelRspObject.fromIdl(response);
            }
        };
        ServiceLocator.get(LiveEvenWheatService.class).joinChannel(reqModel, convertingCallback);
    }

    /**
     * A null request is answered through notifyRpcError, and no subscribe call is made. A valid
     * response reaches the caller as a PmSubscribeResult built by fromModel.
     */
    public static void subscribePm(PMSubscribeReqModel reqModel, Callback<PmSubscribeResult> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1969991864")) {
            ipChange.ipc$dispatch("1969991864", new Object[]{reqModel, callback});
        } else if (reqModel == null) {
            LiveLog.log("rpc subscribe, req invalid");
            notifyRpcError(callback);
        } else {
            ConvertingCallback convertingCallback = new ConvertingCallback<PMSubscribeRspModel, PmSubscribeResult>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public PmSubscribeResult convertDo(PMSubscribeRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "714161682")) {
                        return (PmSubscribeResult) ipChange.ipc$dispatch("714161682", new Object[]{this, response});
                    }
                    return PmSubscribeResult.fromModel(response);
                }
            };
            ServiceLocator.get(LivePmSdkService.class).subscribe(reqModel, convertingCallback);
        }
    }

    public static void joinGroup2(JoinGroupReqModel reqModel, Callback<JoinGroupRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2034980384")) {
            ipChange.ipc$dispatch("2034980384", new Object[]{reqModel, callback});
        } else if (rejectIfNullParam(reqModel, callback)) {
            LiveLog.log("rpc joinGroup, req invalid");
        } else {
            ConvertingCallback convertingCallback = new ConvertingCallback<JoinGroupRspModel, JoinGroupRspModel>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public JoinGroupRspModel convertDo(JoinGroupRspModel t) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-301080801")) {
                        return (JoinGroupRspModel) ipChange.ipc$dispatch("-301080801", new Object[]{this, t});
                    }
                    return t;
                }
            };
            ServiceLocator.get(LiveStreamService.class).joinGroup(reqModel, convertingCallback);
        }
    }

    /**
     * A null request is rejected, but no field of it is checked. The callback is wrapped by
     * toUiCallback and the response is passed through unchanged.
     */
    public static void subscribeRoomCalendar2(SubscribeRoomCalendarReqModel reqModel, Callback<SubscribeRoomCalendarRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-195071225")) {
            ipChange.ipc$dispatch("-195071225", new Object[]{reqModel, callback});
        } else if (reqModel == null) {
            LiveLog.log("subscribeRoomCalendar invalid params");
            notifyRpcError(callback);
        } else {
            ConvertingCallback converting = new ConvertingCallback<SubscribeRoomCalendarRspModel, SubscribeRoomCalendarRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public SubscribeRoomCalendarRspModel convertDo(SubscribeRoomCalendarRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "587108804")) {
                        return (SubscribeRoomCalendarRspModel) ipChange.ipc$dispatch("587108804", new Object[]{this, response});
                    }
                    return response;
                }
            };
            ServiceLocator.get(LiveRoomService.class).subscribeRoomCalendar(reqModel, converting);
        }
    }

    public static void createClip2(CreateClipReqModel reqModel, Callback<CreateClipRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-774927962")) {
            ipChange.ipc$dispatch("-774927962", new Object[]{reqModel, callback});
        } else if (reqModel == null) {
            // Same handling as checkShareClipPermission2: with no callback nothing is logged or
            // sent, otherwise the error is code "0" with "invalid params".
            if (callback != null) {
                LiveLog.log("rpc createClip, req invalid");
                callback.onException("0", "invalid params");
            }
        } else {
            ConvertingCallback converting = new ConvertingCallback<CreateClipRspModel, CreateClipRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public CreateClipRspModel convertDo(CreateClipRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1426129330")) {
                        return (CreateClipRspModel) ipChange.ipc$dispatch("-1426129330", new Object[]{this, response});
                    }
                    return response;
                }
            };
            ServiceLocator.get(LiveClipService.class).createClip(reqModel, converting);
        }
    }

    /**
     * No null check on reqModel. The response is turned into a KickRspObject before it reaches the
     * callback.
     */
    public static void kick2(KickReqModel reqModel, Callback<KickRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1440813943")) {
            ipChange.ipc$dispatch("-1440813943", new Object[]{reqModel, callback});
            return;
        }
        ConvertingCallback convertingCallback = new ConvertingCallback<KickRspModel, KickRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public KickRspObject convertDo(KickRspModel response) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1239313049")) {
                    return (KickRspObject) ipChange.ipc$dispatch("1239313049", new Object[]{this, response});
                }
                return KickRspObject.fromIdl(response);
            }
        };
        ServiceLocator.get(LiveEvenWheatService.class).kick(reqModel, convertingCallback);
    }

    /**
     * A null request is answered through notifyRpcError. The unsubscribe response is passed to the
     * caller unchanged.
     */
    public static void unSubscribePm(PMUnSubscribeReqModel reqModel, Callback<PMUnSubscribeRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-201861562")) {
            ipChange.ipc$dispatch("-201861562", new Object[]{reqModel, callback});
        } else if (reqModel == null) {
            LiveLog.log("rpc unSubscribe, req invalid");
            notifyRpcError(callback);
        } else {
            ConvertingCallback convertingCallback = new ConvertingCallback<PMUnSubscribeRspModel, PMUnSubscribeRspModel>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public PMUnSubscribeRspModel convertDo(PMUnSubscribeRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "1375039906")) {
                        return (PMUnSubscribeRspModel) ipChange.ipc$dispatch("1375039906", new Object[]{this, response});
                    }
                    return response;
                }
            };
            ServiceLocator.get(LivePmSdkService.class).unSubscribe(reqModel, convertingCallback);
        }
    }

    public static void createComment2(CreateCommentReqModel reqModel, Callback<CreateCommentRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-527830390")) {
            ipChange.ipc$dispatch("-527830390", new Object[]{reqModel, callback});
        } else if (reqModel == null || TextUtils.isEmpty(reqModel.liveUuid) || TextUtils.isEmpty(reqModel.content)) {
            LiveLog.log("createComment invalid params");
            notifyRpcError(callback);
        } else {
            ServiceLocator.get(LiveCommentService.class).createComment(reqModel, new ConvertingCallback<CreateCommentRspModel, CreateCommentRspModel>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public CreateCommentRspModel convertDo(CreateCommentRspModel response) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1543173559")) {
                        return (CreateCommentRspModel) ipChange.ipc$dispatch("-1543173559", new Object[]{this, response});
                    }
                    return response;
                }
            });
        }
    }
}
