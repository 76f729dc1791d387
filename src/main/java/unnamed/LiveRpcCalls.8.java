package unnamed;

import android.text.TextUtils;
import com.alibaba.android.avbase.idl.model.LivePunchVO;
import com.alibaba.android.avbase.idl.object.LivePunchVOObject;
import com.alibaba.android.dingtalk.live.idl.client.LiveAnchorService;
import com.alibaba.android.dingtalk.live.idl.client.LiveCommentService;
import com.alibaba.android.dingtalk.live.idl.client.LiveEvenWheatService;
import com.alibaba.android.dingtalk.live.idl.client.LivePunchIService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRecordService;
import com.alibaba.android.dingtalk.live.idl.client.LiveRoomService;
import com.alibaba.android.dingtalk.live.idl.client.OnePunchLiveService;
import com.alibaba.android.dingtalk.live.idl.models.CreateLivePunchParam;
import com.alibaba.android.dingtalk.live.idl.models.CreateLiveReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CreateLiveRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LeaveChannelReqModel;
import com.alibaba.android.dingtalk.live.idl.models.LeaveChannelRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LeaveRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.LeaveRoomRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListAnchorReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListAnchorRspModel;
import com.alibaba.android.dingtalk.live.idl.models.ListApplyWheatUserReqModel;
import com.alibaba.android.dingtalk.live.idl.models.ListApplyWheatUserRspModel;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.PMUpdateLikesReqModel;
import com.alibaba.android.dingtalk.live.idl.models.PMUpdateLikesRspModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateLiveRecordCoverReqModel;
import com.alibaba.android.dingtalk.live.idl.models.UpdateLiveRecordCoverRspModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveChapterReqModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveChapterRspModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigReqModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigRspModel;
import com.alibaba.android.dingtalk.live.idl.models.room.CreateLiveFromRoomReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.CreateLiveFromRoomRspModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicKickMembersReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicKickMembersRspModel;
import com.alibaba.android.dingtalk.live.pm.LivePmSdkService;
import com.alibaba.android.dingtalk.live.rpc.model.AnchorObject;
import com.alibaba.android.dingtalk.live.rpc.model.LeaveChannelRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.ListAnchorRspObject;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateLikeReqModel;
import com.alibaba.android.dingtalk.live.rpc.model.publive.comment.CreateLikeRspModel;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

/**
 * Static entry points that check a request, send it to the matching live service through
 * ServiceLocator, and turn the service response into the type the callback expects. Every method,
 * including the anonymous callbacks, first asks AndroidInstantRuntime whether a replacement
 * handler is registered for its id. If one is, the arguments go to ipc$dispatch and the local body
 * does not run. Keep that check as the first step when editing a method.
 */
public class LiveRpcCalls {
    /**
     * Read at the top of every static method of this class. Each anonymous class keeps its own
     * field of the same name.
     */
    private static transient IpChange $ipChange;

    public static void createLive2(CreateLiveReqModel req, final Callback<CreateLiveRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1410090697")) {
            ipChange.ipc$dispatch("1410090697", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("createLive invalid params");
            notifyRpcError(callback);
        } else {
            // Wrapped with toUiCallback, so the result reaches the caller on the UI thread.
            // convertDo passes the response through unchanged.
            ServiceLocator.service(OnePunchLiveService.class).createLive(req, new ConvertingCallback<CreateLiveRspModel, CreateLiveRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public CreateLiveRspModel convertDo(CreateLiveRspModel response) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "1687895949") ? (CreateLiveRspModel) ipChange.ipc$dispatch("1687895949", new Object[]{this, response}) : response;
                }
            });
        }
    }

    public static void leaveRoom2(LeaveRoomReqModel req, final Callback<LeaveRoomRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1624725157")) {
            ipChange.ipc$dispatch("1624725157", new Object[]{req, callback});
            return;
        }
        // No null check on req or callback. Both are passed on as given. The callback is not
        // wrapped with toUiCallback, so delivery happens on whatever thread ConvertingCallback
        // uses.
        ServiceLocator.service(LiveRoomService.class).leaveRoom(req, new ConvertingCallback<LeaveRoomRspModel, LeaveRoomRspModel>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public LeaveRoomRspModel convertDo(LeaveRoomRspModel leaveRoomRspModel) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "1449445795") ? (LeaveRoomRspModel) ipChange.ipc$dispatch("1449445795", new Object[]{this, leaveRoomRspModel}) : leaveRoomRspModel;
            }
        });
    }

    public static void leaveChannel2(LeaveChannelReqModel req, final Callback<LeaveChannelRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-520183607")) {
            ipChange.ipc$dispatch("-520183607", new Object[]{req, callback});
            return;
        }
        // The raw LeaveChannelRspModel is turned into a LeaveChannelRspObject with fromIdl before
        // it reaches the caller.
        ServiceLocator.service(LiveEvenWheatService.class).leaveChannel(req, new ConvertingCallback<LeaveChannelRspModel, LeaveChannelRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public LeaveChannelRspObject convertDo(LeaveChannelRspModel leaveChannelRspModel) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "299220061") ? (LeaveChannelRspObject) ipChange.ipc$dispatch("299220061", new Object[]{this, leaveChannelRspModel}) : LeaveChannelRspObject.fromIdl(leaveChannelRspModel);
            }
        });
    }

    public static void listAnchors2(ListAnchorReqModel req, final Callback<ListAnchorRspObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1428470582")) {
            ipChange.ipc$dispatch("-1428470582", new Object[]{req, callback});
            return;
        }
        ServiceLocator.service(LiveAnchorService.class).listAnchors(req, new ConvertingCallback<ListAnchorRspModel, ListAnchorRspObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public ListAnchorRspObject convertDo(ListAnchorRspModel listAnchorRspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1987033024")) {
                    return (ListAnchorRspObject) ipChange.ipc$dispatch("1987033024", new Object[]{this, listAnchorRspModel});
                } else if (listAnchorRspModel == null) {
                    return null;
                } else {
                    ListAnchorRspObject result = new ListAnchorRspObject();
                    result.anchors = AnchorObject.fromIdl(listAnchorRspModel.anchors);
                    boolean ended = true;
                    // isEnd counts as true only when LiveNumberUtils.toInt gives exactly 1. Any
                    // other value, for example 0 or 2, gives false, so the list is treated as
                    // having more pages.
                    if (LiveNumberUtils.toInt(listAnchorRspModel.isEnd) != 1) {
                        ended = false;
                    }
                    result.isEnd = ended;
                    return result;
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1705208269")) {
                    ipChange.ipc$dispatch("-1705208269", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                // Runs after super.onException, so the caller's callback has already been told
                // about the failure before the report is sent. The third argument is always an
                // empty string.
                ErrorReporter.report(getUrl(), code, "");
            }
        });
    }

    public static void listApplyWheatUser2(ListApplyWheatUserReqModel req, final Callback<ListApplyWheatUserObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-699195383")) {
            ipChange.ipc$dispatch("-699195383", new Object[]{req, callback});
            return;
        }
        // Not wrapped with toUiCallback, and req is not checked. The response is converted with
        // ListApplyWheatUserObject.fromIdl.
        ServiceLocator.service(LiveEvenWheatService.class).listApplyWheatUser(req, new ConvertingCallback<ListApplyWheatUserRspModel, ListApplyWheatUserObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public ListApplyWheatUserObject convertDo(ListApplyWheatUserRspModel listApplyWheatUserRspModel) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-1083004075") ? (ListApplyWheatUserObject) ipChange.ipc$dispatch("-1083004075", new Object[]{this, listApplyWheatUserRspModel}) : ListApplyWheatUserObject.fromIdl(listApplyWheatUserRspModel);
            }
        });
    }

    public static void updatePublicType2(String liveUuid, String roomId, int type, final Callback<LiveInfoObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1262662116")) {
            ipChange.ipc$dispatch("-1262662116", new Object[]{liveUuid, roomId, type, callback});
            return;
        }
        // The arguments go to the service as given, with no empty or range check on liveUuid,
        // roomId or type. The result is converted by LiveInfoConverter.
        ServiceLocator.service(LiveRecordService.class).updatePublicType(liveUuid, roomId, type, new ConvertingCallback<LiveInfoModel, LiveInfoObject>(callback) {
            private static transient IpChange $ipChange;

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1835606723")) {
                    ipChange.ipc$dispatch("-1835606723", new Object[]{this, code, reason});
                    return;
                }
                super.onException(code, reason);
                // Same order as in listAnchors2: the caller is notified first, then the failure is
                // reported with getUrl().
                ErrorReporter.report(getUrl(), code, "");
            }

            @Override
            public LiveInfoObject convertDo(LiveInfoModel liveInfoModel) {
                IpChange ipChange = $ipChange;
                return AndroidInstantRuntime.support(ipChange, "-945345035") ? (LiveInfoObject) ipChange.ipc$dispatch("-945345035", new Object[]{this, liveInfoModel}) : LiveInfoConverter.convert(liveInfoModel);
            }
        });
    }

    public static void updateLiveCover2(UpdateLiveRecordCoverReqModel req, final Callback<UpdateLiveRecordCoverRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "786660020")) {
            ipChange.ipc$dispatch("786660020", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("updateLiveCover invalid params");
            notifyRpcError(callback);
        } else {
            // A null req is rejected before the service is looked up. Delivery is on the UI thread
            // through toUiCallback.
            ServiceLocator.service(LiveRecordService.class).updateLiveCover(req, new ConvertingCallback<UpdateLiveRecordCoverRspModel, UpdateLiveRecordCoverRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateLiveRecordCoverRspModel convertDo(UpdateLiveRecordCoverRspModel response) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-1332395648") ? (UpdateLiveRecordCoverRspModel) ipChange.ipc$dispatch("-1332395648", new Object[]{this, response}) : response;
                }
            });
        }
    }

    /**
     * Rejects the request unless req is non-null, liveUuid is non-empty and endSecondsFromNow is a
     * positive number. For example, 0 or -5 seconds never reaches the service.
     */
    public static void createLivePunch2(CreateLivePunchParam req, final Callback<LivePunchVOObject> cb) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "820003725")) {
            ipChange.ipc$dispatch("820003725", new Object[]{req, cb});
            return;
        }
        // With no callback the method returns at once, with no log and no service call. This check
        // comes before request validation, so a bad request is also dropped silently here.
        if (cb == null) {
            return;
        }
        if (req != null && !TextUtils.isEmpty(req.liveUuid)) {
            Integer endSecondsFromNow = req.endSecondsFromNow;
            // The null check must come before intValue(), because unboxing a null Integer throws
            // NullPointerException.
            if (endSecondsFromNow != null && endSecondsFromNow.intValue() > 0) {
                ServiceLocator.service(LivePunchIService.class).createLivePunch(req, new ConvertingCallback<LivePunchVO, LivePunchVOObject>(cb) {
                    private static transient IpChange $ipChange;

                    @Override
                    public LivePunchVOObject convertDo(LivePunchVO livePunchVO) {
                        IpChange ipChange = $ipChange;
                        return AndroidInstantRuntime.support(ipChange, "1169645595") ? (LivePunchVOObject) ipChange.ipc$dispatch("1169645595", new Object[]{this, livePunchVO}) : LivePunchVOObject.fromIdl(livePunchVO);
                    }
                });
                // Without this return the valid path would fall through and also report an error.
                return;
            }
        }
        // Reached when req is null, liveUuid is empty, or endSecondsFromNow is null or not above
        // zero.
        LiveLog.warn("rpc createLivePunch, req invalid");
        notifyRpcError(cb);
    }

    public static void updatePmLikes(PMUpdateLikesReqModel req, final Callback<PMUpdateLikesRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-956436790")) {
            ipChange.ipc$dispatch("-956436790", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("rpc updateLikes, req invalid");
            notifyRpcError(callback);
        } else {
            // Unlike the calls in this class that wrap with toUiCallback, this one passes the
            // callback directly. Only a null req is rejected.
            ServiceLocator.service(LivePmSdkService.class).updateLikes(req, new ConvertingCallback<PMUpdateLikesRspModel, PMUpdateLikesRspModel>(callback) {
                private static transient IpChange $ipChange;

                @Override
                public PMUpdateLikesRspModel convertDo(PMUpdateLikesRspModel pmUpdateLikesRspModel) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "963267329") ? (PMUpdateLikesRspModel) ipChange.ipc$dispatch("963267329", new Object[]{this, pmUpdateLikesRspModel}) : pmUpdateLikesRspModel;
                }
            });
        }
    }

    public static void kickLinkMicMembers(LinkMicKickMembersReqModel req, final Callback<LinkMicKickMembersRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-346727815")) {
            ipChange.ipc$dispatch("-346727815", new Object[]{req, callback});
        } else if (!(req == null || TextUtils.isEmpty(req.conferenceId) || req.memberUid <= 0 || TextUtils.isEmpty(req.uuid))) {
            ServiceLocator.service(OnePunchLiveService.class).kickMembers(req, new ConvertingCallback<LinkMicKickMembersRspModel, LinkMicKickMembersRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public LinkMicKickMembersRspModel convertDo(LinkMicKickMembersRspModel model) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "1489831044") ? (LinkMicKickMembersRspModel) ipChange.ipc$dispatch("1489831044", new Object[]{this, model}) : model;
                }
            });
        } else if (callback != null) {
            LiveLog.warn("rpc kickMembersUniform, req invalid");
            // This rejection is delivered directly on the calling thread, not posted through
            // notifyRpcError. It carries the fixed text "invalid params" instead of the localized
            // message. A null callback gets nothing at all.
            callback.onException("0", "invalid params");
        }
    }

    public static void createLike2(CreateLikeReqModel req, final Callback<CreateLikeRspModel> cb) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1809265214")) {
            ipChange.ipc$dispatch("-1809265214", new Object[]{req, cb});
        } else if (req != null && !TextUtils.isEmpty(req.liveUuid) && req.fromOpenId != null && req.num != null) {
            ServiceLocator.service(LiveCommentService.class).createLike(req, new ConvertingCallback<CreateLikeRspModel, CreateLikeRspModel>(cb) {
                private static transient IpChange $ipChange;

                @Override
                public CreateLikeRspModel convertDo(CreateLikeRspModel rsp) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-584172642") ? (CreateLikeRspModel) ipChange.ipc$dispatch("-584172642", new Object[]{this, rsp}) : rsp;
                }
            });
        } else {
            LiveLog.warn("createLike invalid params");
            if (cb != null) {
                // Like kickLinkMicMembers, this invalid-params path calls the callback
                // synchronously on the current thread, with code "0".
                cb.onException("0", "invalid params");
            }
        }
    }

    public static void createLiveFromRoom2(CreateLiveFromRoomReqModel req, final Callback<CreateLiveFromRoomRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1129834435")) {
            ipChange.ipc$dispatch("-1129834435", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("createLiveAndRoom invalid params");
            notifyRpcError(callback);
        } else {
            // Only a null req is rejected. The fields of the request are not checked here.
            ServiceLocator.service(LiveRoomService.class).createLiveFromRoom(req, new ConvertingCallback<CreateLiveFromRoomRspModel, CreateLiveFromRoomRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public CreateLiveFromRoomRspModel convertDo(CreateLiveFromRoomRspModel response) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-1889427356") ? (CreateLiveFromRoomRspModel) ipChange.ipc$dispatch("-1889427356", new Object[]{this, response}) : response;
                }
            });
        }
    }

    public static void updateLiveChapter2(UpdateLiveChapterReqModel req, final Callback<UpdateLiveChapterRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2006962287")) {
            ipChange.ipc$dispatch("2006962287", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("rpc updateLiveChapter, req = null");
            notifyRpcError(callback);
        } else {
            // The response is returned as received and delivered on the UI thread.
            ServiceLocator.service(OnePunchLiveService.class).updateLiveChapter(req, new ConvertingCallback<UpdateLiveChapterRspModel, UpdateLiveChapterRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateLiveChapterRspModel convertDo(UpdateLiveChapterRspModel model) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "-1882895261") ? (UpdateLiveChapterRspModel) ipChange.ipc$dispatch("-1882895261", new Object[]{this, model}) : model;
                }
            });
        }
    }

    public static void updateLiveConfig2(UpdateLiveConfigReqModel req, final Callback<UpdateLiveConfigRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1021574123")) {
            ipChange.ipc$dispatch("1021574123", new Object[]{req, callback});
        } else if (req == null) {
            LiveLog.warn("rpc updateLiveConfig, req = null");
            notifyRpcError(callback);
        } else {
            // The response is returned as received and delivered on the UI thread.
            ServiceLocator.service(OnePunchLiveService.class).updateLiveConfig(req, new ConvertingCallback<UpdateLiveConfigRspModel, UpdateLiveConfigRspModel>(toUiCallback(callback)) {
                private static transient IpChange $ipChange;

                @Override
                public UpdateLiveConfigRspModel convertDo(UpdateLiveConfigRspModel model) {
                    IpChange ipChange = $ipChange;
                    return AndroidInstantRuntime.support(ipChange, "1567938475") ? (UpdateLiveConfigRspModel) ipChange.ipc$dispatch("1567938475", new Object[]{this, model}) : model;
                }
            });
        }
    }

    /**
     * Sends the generic RPC failure to the callback on the UI thread. The code is always "0" and
     * the reason is the localized dt_live_rpc_error_and_try_again_later string. A null callback is
     * ignored. Because delivery is posted, the callback runs after the caller has returned.
     */
    public static <T> void notifyRpcError(final Callback<T> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1937982586")) {
            ipChange.ipc$dispatch("-1937982586", new Object[]{callback});
        } else if (callback != null) {
            CallbackUtils.runOnUiThread(new Runnable() {
                private static transient IpChange $ipChange;

                @Override
                public void run() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "962402499")) {
                        ipChange.ipc$dispatch("962402499", new Object[]{this});
                    } else {
                        callback.onException("0", AppContextHolder.get().getContext().getString(StringResources.dt_live_rpc_error_and_try_again_later));
                    }
                }
            });
        }
    }

    /**
     * Returns true when the caller should stop. That happens if the callback is null, even when
     * param is present, or if param is null, in which case the error is also posted through
     * notifyRpcError. It returns false only when both are non-null.
     */
    public static <T, R> boolean rejectIfNullParam(T param, Callback<R> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "562976316")) {
            return ((Boolean) ipChange.ipc$dispatch("562976316", new Object[]{param, callback})).booleanValue();
        } else if (callback == null) {
            return true;
        } else {
            if (param != null) {
                return false;
            }
            notifyRpcError(callback);
            return true;
        }
    }

    /**
     * Wraps a callback so onProgress, onSuccess and onException are each posted to the UI thread
     * through CallbackUtils.runOnUiThread, whatever thread the service replies on. A null callback
     * gives null back, not a wrapper, so the ConvertingCallback receives null.
     */
    public static <T> Callback<T> toUiCallback(final Callback<T> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-174647785")) {
            return (Callback) ipChange.ipc$dispatch("-174647785", new Object[]{callback});
        }
        if (callback == null) {
            return null;
        }
        return new Callback<T>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(final T data, final int progress) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-351670923")) {
                    ipChange.ipc$dispatch("-351670923", new Object[]{this, data, progress});
                } else {
                    CallbackUtils.runOnUiThread(new Runnable() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange, "923351056")) {
                                ipChange.ipc$dispatch("923351056", new Object[]{this});
                            } else {
                                callback.onProgress(data, progress);
                            }
                        }
                    });
                }
            }

            @Override
            public void onSuccess(final T data) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-285791388")) {
                    ipChange.ipc$dispatch("-285791388", new Object[]{this, data});
                } else {
                    CallbackUtils.runOnUiThread(new Runnable() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange, "243292686")) {
                                ipChange.ipc$dispatch("243292686", new Object[]{this});
                            } else {
                                callback.onSuccess(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void onException(final String code, final String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "443280208")) {
                    ipChange.ipc$dispatch("443280208", new Object[]{this, code, reason});
                } else {
                    CallbackUtils.runOnUiThread(new Runnable() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void run() {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange, "-1564161777")) {
                                ipChange.ipc$dispatch("-1564161777", new Object[]{this});
                                return;
                            }
                            callback.onException(code, reason);
                            // The debug log is written only after the callback has run, and only
                            // in Doraemon.MODE_DEBUG. In other modes the code and reason are not
                            // logged here.
                            if (Doraemon.getRunningMode() == Doraemon.MODE_DEBUG) {
                                DebugLog.log(LiveStringUtils.concat("code=", code, "; reason = ", reason));
                            }
                        }
                    });
                }
            }
        };
    }
}
