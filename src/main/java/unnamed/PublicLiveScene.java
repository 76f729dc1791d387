/*
 * Fetches the detail of a public live stream through RPCs, turns the responses into
 * LiveDetailObject, and picks the view for a public live scene type. requestLiveDetail reads the
 * room id, live uuid and password from the live context and, based on gray feature flags and the
 * debug switch, takes one of several paths. Most paths end in getLiveRoomInfo, which needs a room
 * id; when only a uuid is known, getRoomId resolves one first, and requestLiveRoomInfo falls back
 * to getOpenLiveDetail when none comes back. A password is sent only while DebugSwitch is enabled
 * and is masked in every log line. Each method first checks for a dispatch through $ipChange.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.avbase.scene.ILiveSceneView;
import com.alibaba.android.avbase.scene.ILiveSceneViewController;
import com.alibaba.android.avbase.scene.LiveSceneViewType;
import com.alibaba.android.avbase.scene.LiveType;
import com.alibaba.android.dingtalk.live.idl.models.GetLiveDetailRspModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetLiveRoomInfoReqModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetLiveRoomInfoRspModel;
import com.alibaba.android.dingtalk.live.idl.models.room.GetRoomIdReqModel;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.HashMap;
import java.util.List;

/**
 * Scene for LiveType.PUBLIC_LIVE, whose static fetch helpers can also be called without a scene
 * instance, delivering results only through the Callback they are given.
 */
public class PublicLiveScene extends BaseLiveScene {
    /**
     * Consulted with a method key at the start of each method; when AndroidInstantRuntime.support
     * returns true, the arguments go to ipc$dispatch and the method's own body is skipped.
     */
    private static transient IpChange $ipChange;

    public PublicLiveScene() {
    }

    /**
     * Converts one detail response with LiveDetailConverter and then overwrites liveInfo.uv with
     * the open-detail totalJoinCount, so the viewer count comes from that field rather than from
     * whatever the converter set.
     */
    public static LiveDetailObject buildLiveDetail(GetLiveDetailRspModel liveDetailRspModel) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-630653515")) {
            return (LiveDetailObject) ipChange.ipc$dispatch("-630653515", new Object[]{liveDetailRspModel});
        }
        LiveDetailObject object = LiveDetailConverter.convertLiveDetail(liveDetailRspModel);
        // The uv overwrite is skipped when the converted object, its liveInfo or the open-detail
        // model is null; the object is still returned in those cases, possibly null.
        if (!(object == null || object.liveInfo == null || liveDetailRspModel.openLiveDetailModel == null)) {
            // NumberUtils.toLong parses the count as a long, and the (int) cast keeps only the low
            // 32 bits, so a count above 2147483647 would not survive unchanged.
            object.liveInfo.uv = (int) NumberUtils.toLong(liveDetailRspModel.openLiveDetailModel.totalJoinCount);
        }
        return object;
    }

    // Keeps room passwords out of the logs
    private static String maskPassword(@Nullable String password) {
        // A null or empty password comes back as is, so logs still show whether one was given; any
        // non-empty value, of any length, becomes the same "***".
        return TextUtils.isEmpty(password) ? password : "***";
    }

    /**
     * Fetches room info by room id and hands the converted LiveDetailObject to the callback; every
     * other fetch path in this class that has or resolves a room id ends here.
     */
    public static void getLiveRoomInfo(@NonNull String roomId, @Nullable String cid, @Nullable String liveUuid, @Nullable String password, @Nullable Callback<LiveDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1899832563")) {
            ipChange.ipc$dispatch("-1899832563", new Object[]{roomId, cid, liveUuid, password, callback});
            return;
        }
        // An empty room id fails at once with code "0" and no RPC; with a null callback the call
        // just returns after logging.
        if (TextUtils.isEmpty(roomId)) {
            AppLogger2.log("[GET_LIVE_DETAIL] getLiveRoomInfo roomId is empty");
            if (callback != null) {
                CallbackUtils.onException(callback, "0", "roomId is empty");
                return;
            }
            return;
        }
        GetLiveRoomInfoReqModel reqModel = new GetLiveRoomInfoReqModel();
        reqModel.roomId = roomId;
        // Empty cid and liveUuid are left unset on the request instead of being sent as empty
        // strings.
        if (!TextUtils.isEmpty(liveUuid)) {
            reqModel.liveUuid = liveUuid;
        }
        if (!TextUtils.isEmpty(cid)) {
            reqModel.cid = cid;
        }
        // Outside debug mode the password argument is dropped entirely and the request is not
        // logged, so the password field is set only when DebugSwitch is enabled; the log line then
        // prints the whole request model.
        if (DebugSwitch.isEnabled()) {
            if (!TextUtils.isEmpty(password)) {
                reqModel.password = password;
            }
            AppLogger2.log("[GET_LIVE_DETAIL] getLiveRoomInfo, reqModel=", reqModel);
        }
        LiveRpcCalls.getLiveRoomInfo2(reqModel, new Callback<GetLiveRoomInfoRspModel>() {
            private static transient IpChange $ipChange;

            // Progress updates are ignored unless a dispatch is installed.
            @Override
            public void onProgress(GetLiveRoomInfoRspModel rspModel, int i) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-335724279")) {
                    ipChange.ipc$dispatch("-335724279", new Object[]{this, rspModel, i});
                }
            }

            @Override
            public void onSuccess(GetLiveRoomInfoRspModel rspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "2045699804")) {
                    ipChange.ipc$dispatch("2045699804", new Object[]{this, rspModel});
                    return;
                }
                AppLogger2.log("[GET_LIVE_DETAIL] getLiveRoomInfo-onSuccess");
                // A response counts as valid only if it is non-null, has at least one live detail
                // and has a room info model; the checks run in that order, so only the first
                // failing one is logged.
                boolean isAllInfoValid = true;
                if (rspModel == null) {
                    AppLogger2.log("[GET_LIVE_DETAIL] getLiveRoomInfo-onSuccess, rspModel is null");
                    isAllInfoValid = false;
                } else {
                    List<GetLiveDetailRspModel> liveDetails = rspModel.liveDetails;
                    if (liveDetails == null || liveDetails.isEmpty()) {
                        AppLogger2.log("[GET_LIVE_DETAIL] getLiveRoomInfo-onSuccess, liveDetails is empty");
                        isAllInfoValid = false;
                    } else if (rspModel.roomInfoModel == null) {
                        AppLogger2.log("[GET_LIVE_DETAIL] getLiveRoomInfo-onSuccess, roomInfoModel is null");
                        isAllInfoValid = false;
                    }
                }
                // Every validity failure is reported with the same code "0" and reason, so callers
                // cannot tell which check failed.
                if (!isAllInfoValid) {
                    if (callback != null) {
                        CallbackUtils.onException(callback, "0", "getLiveRoomInfo is failed");
                        return;
                    }
                    return;
                }
                // Converts the whole room-info response, not one detail entry as buildLiveDetail
                // does, so the uv overwrite from buildLiveDetail is not applied on this path.
                LiveDetailObject liveDetailObject = LiveDetailConverter.convertLiveRoomInfo(rspModel);
                CallbackUtils.onSuccess(callback, liveDetailObject);
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1816329108")) {
                    ipChange.ipc$dispatch("1816329108", new Object[]{this, code, reason});
                    return;
                }
                AppLogger2.log("[GET_LIVE_DETAIL] getLiveRoomInfo error: ", code, ", reason = ", reason);
                // The server's code and reason are passed through unchanged; with a null callback
                // the error is only logged.
                if (callback != null) {
                    CallbackUtils.onException(callback, code, reason);
                }
            }
        });
    }

    @Deprecated
    public static void getLiveRoomInfoByUuid(@Nullable String cid, @NonNull String liveUuid, @Nullable String password, Callback<LiveDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "572755625")) {
            ipChange.ipc$dispatch("572755625", new Object[]{cid, liveUuid, password, callback});
            return;
        }
        // Read once and captured by the callback below, so the room-id step and the error handling
        // use the same flag value even if the flag changes while the RPC is in flight.
        boolean enableOptRpcRoomInfo = LiveGrayFeatures.isOptRpcRoomInfoEnabled();
        AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] getLiveRoomInfoByUuid, enableOptRpcRoomInfo=", Boolean.valueOf(enableOptRpcRoomInfo), ", liveUuid=", liveUuid, ", cid=", cid, ", password=", maskPassword(password));
        Callback<String> getRoomIdCallback = new Callback<String>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(String s, int i) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1260800903")) {
                    ipChange.ipc$dispatch("1260800903", new Object[]{this, s, i});
                }
            }

            @Override
            public void onSuccess(String roomId) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "205541266")) {
                    ipChange.ipc$dispatch("205541266", new Object[]{this, roomId});
                    return;
                }
                // An empty room id from a successful RPC is reported with code "-1", unlike the
                // "0" that getLiveRoomInfo uses for its own empty-room-id check.
                if (TextUtils.isEmpty(roomId)) {
                    AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL][ERROR] getRoomId-onSuccess, roomId is empty");
                    CallbackUtils.onException(callback, "-1", "roomId is empty");
                    return;
                }
                // Debug mode forwards cid and password; with the opt flag only cid is forwarded;
                // otherwise both are dropped, so for cid "c1" and password "p1" the last branch
                // calls getLiveRoomInfo(roomId, null, liveUuid, null, callback).
                if (DebugSwitch.isEnabled()) {
                    AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] getRoomId->getLiveRoomInfo, roomId=", roomId, ", cid=", cid, ", password=", maskPassword(password));
                    PublicLiveScene.getLiveRoomInfo(roomId, cid, liveUuid, password, callback);
                } else if (enableOptRpcRoomInfo) {
                    AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] getRoomId->getLiveRoomInfo, roomId=", roomId, ", cid=", cid);
                    PublicLiveScene.getLiveRoomInfo(roomId, cid, liveUuid, null, callback);
                } else {
                    AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] getRoomId->getLiveRoomInfo, roomId=", roomId);
                    PublicLiveScene.getLiveRoomInfo(roomId, null, liveUuid, null, callback);
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "928527760")) {
                    ipChange.ipc$dispatch("928527760", new Object[]{this, code, reason});
                    return;
                }
                AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] getRoomId-onException, code=", code, ", reason=", reason);
                // With the flag on, every error is forwarded. With it off, only codes that
                // ErrorFilter reports or calls transient reach the callback; for other codes the
                // callback is never called.
                if (enableOptRpcRoomInfo) {
                    CallbackUtils.onException(callback, code, reason);
                } else if (ErrorFilter.isReportable(code) || ErrorFilter.isTransient(code)) {
                    CallbackUtils.onException(callback, code, reason);
                }
            }
        };
        // Both routes send a GetRoomIdReqModel with only uuid set; the debug route goes through
        // getRoomId, which adds its own log lines before forwarding to the same callback.
        if (DebugSwitch.isEnabled()) {
            getRoomId(liveUuid, getRoomIdCallback);
            return;
        }
        GetRoomIdReqModel getRoomIdReqModel = new GetRoomIdReqModel();
        getRoomIdReqModel.uuid = liveUuid;
        LiveRpcCalls.getRoomId2(getRoomIdReqModel, getRoomIdCallback);
    }

    /**
     * Fetches the open live detail by uuid in one RPC and converts it through toLiveDetail, so the
     * uv overwrite from buildLiveDetail applies.
     */
    public static void getOpenLiveDetail(String liveUuid, Callback<LiveDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "336072509")) {
            ipChange.ipc$dispatch("336072509", new Object[]{liveUuid, callback});
            return;
        }
        AppLogger2.log("getOpenLiveDetail");
        LiveRpcCalls.getOpenLiveDetail2(liveUuid, new Callback<GetLiveDetailRspModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(GetLiveDetailRspModel rspModel, int i) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-598722676")) {
                    ipChange.ipc$dispatch("-598722676", new Object[]{this, rspModel, i});
                }
            }

            @Override
            public void onSuccess(GetLiveDetailRspModel rspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-739891625")) {
                    ipChange.ipc$dispatch("-739891625", new Object[]{this, rspModel});
                    return;
                }
                AppLogger2.log("getOpenLiveDetail-onSuccess");
                // The response is converted without a null check here; any null handling is left
                // to buildLiveDetail and the converter it calls.
                LiveDetailObject liveDetailObject = PublicLiveScene.toLiveDetail(rspModel);
                CallbackUtils.onSuccess(callback, liveDetailObject);
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-109204203")) {
                    ipChange.ipc$dispatch("-109204203", new Object[]{this, code, reason});
                    return;
                }
                AppLogger2.log("getOpenLiveDetail error: ", code, ", reason = ", reason);
                // Both branches make the same call; the flag only decides whether the error is
                // still forwarded when the callback is null.
                if (LiveGrayFeatures.isOptFetchLiveInfoEnabled()) {
                    CallbackUtils.onException(callback, code, reason);
                } else if (callback != null) {
                    CallbackUtils.onException(callback, code, reason);
                }
            }
        });
    }

    /**
     * Resolves a room id for a uuid and forwards the result unchanged, an empty room id included,
     * so callers must check for empty themselves.
     */
    public static void getRoomId(@NonNull String uuid, final Callback<String> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1299294580")) {
            ipChange.ipc$dispatch("-1299294580", new Object[]{uuid, callback});
            return;
        }
        GetRoomIdReqModel getRoomIdReqModel = new GetRoomIdReqModel();
        getRoomIdReqModel.uuid = uuid;
        LiveRpcCalls.getRoomId2(getRoomIdReqModel, new Callback<String>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(String s, int i) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "416795401")) {
                    ipChange.ipc$dispatch("416795401", new Object[]{this, s, i});
                }
            }

            @Override
            public void onSuccess(String roomId) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "133154708")) {
                    ipChange.ipc$dispatch("133154708", new Object[]{this, roomId});
                    return;
                }
                AppLogger2.log("[PublicLiveScene] ", "getRoomId-onSuccess, roomId=", roomId);
                CallbackUtils.onSuccess(callback, roomId);
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1372428434")) {
                    ipChange.ipc$dispatch("1372428434", new Object[]{this, code, reason});
                    return;
                }
                AppLogger2.log("[PublicLiveScene] ", "[ERROR] getRoomId-onSuccess, code=", code, ", reason: ", reason);
                // RPC errors are forwarded with the original code and reason, with no filtering by
                // code.
                CallbackUtils.onException(callback, code, reason);
            }
        });
    }

    @Deprecated
    public static void queryPublicLiveDetail(String liveUuid, Callback<LiveDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1035617595")) {
            ipChange.ipc$dispatch("-1035617595", new Object[]{liveUuid, callback});
            return;
        }
        if (LiveGrayFeatures.isLiveAdvertisementV2Enabled()) {
            AppLogger2.log("public queryLiveDetail");
            getLiveRoomInfoByUuid(null, liveUuid, null, callback);
            return;
        }
        LiveRpcCalls.getOpenLiveDetail2(liveUuid, new Callback<GetLiveDetailRspModel>() {
            private static transient IpChange $ipChange;

            @Override
            public void onProgress(GetLiveDetailRspModel rspModel, int i) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1819761802")) {
                    ipChange.ipc$dispatch("1819761802", new Object[]{this, rspModel, i});
                }
            }

            @Override
            public void onSuccess(GetLiveDetailRspModel rspModel) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-2064747819")) {
                    ipChange.ipc$dispatch("-2064747819", new Object[]{this, rspModel});
                    return;
                }
                AppLogger2.log("public getLiveDetail-onSuccess");
                LiveDetailObject liveDetailObject = PublicLiveScene.toLiveDetail(rspModel);
                CallbackUtils.onSuccess(callback, liveDetailObject);
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-553104877")) {
                    ipChange.ipc$dispatch("-553104877", new Object[]{this, code, reason});
                    return;
                }
                AppLogger2.log("public getLiveDetail error: ", code, ", reason = ", reason);
                if (callback != null) {
                    CallbackUtils.onException(callback, code, reason);
                }
            }
        });
    }

    /**
     * Picks the fetch path from what is known: a non-empty room id goes straight to
     * getLiveRoomInfo; with no room id and no uuid it fails with "0" and "params invalid"; with
     * only a uuid it resolves a room id first.
     */
    public static void requestLiveRoomInfo(@Nullable String roomId, @Nullable String liveUuid, @Nullable String cid, @Nullable String password, Callback<LiveDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "642212038")) {
            ipChange.ipc$dispatch("642212038", new Object[]{roomId, liveUuid, cid, password, callback});
            return;
        }
        AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] requestLiveRoomInfo, roomId=", roomId, ", liveUuid=", liveUuid, ", cid=", cid, ", password=", maskPassword(password));
        if (!TextUtils.isEmpty(roomId)) {
            getLiveRoomInfo(roomId, cid, liveUuid, password, callback);
        } else if (TextUtils.isEmpty(liveUuid)) {
            AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] requestLiveRoomInfo liveUuid is empty");
            CallbackUtils.onException(callback, "0", "params invalid");
        } else {
            // Failures while resolving the room id are not reported to the caller; both an RPC
            // error and an empty room id fall back to the open-detail fetch, so for room id "" and
            // uuid "u1" with no room id found, getOpenLiveDetail("u1", callback) runs.
            getRoomId(liveUuid, new SimpleCallback<String>() {
                private static transient IpChange $ipChange;

                @Override
                public void onException(String code, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-997005551")) {
                        ipChange.ipc$dispatch("-997005551", new Object[]{this, code, reason});
                        return;
                    }
                    AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] requestLiveRoomInfo-getRoomId error, code=", code, ", reason=", reason);
                    handleLiveNoRoomIdScene();
                }

                @Override
                public void onSuccess(String roomId) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1978135661")) {
                        ipChange.ipc$dispatch("-1978135661", new Object[]{this, roomId});
                        return;
                    }
                    AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] requestLiveRoomInfo-getRoomId success, roomId=", roomId, ", cid=", cid, ", password=", maskPassword(password));
                    if (!TextUtils.isEmpty(roomId)) {
                        PublicLiveScene.getLiveRoomInfo(roomId, cid, liveUuid, password, callback);
                    } else {
                        handleLiveNoRoomIdScene();
                    }
                }

                // Shared fallback for both failure cases; cid and password appear in the log but
                // are not passed on, because getOpenLiveDetail takes only the uuid.
                public final void handleLiveNoRoomIdScene() {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "750713996")) {
                        ipChange.ipc$dispatch("750713996", new Object[]{this});
                        return;
                    }
                    AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] requestLiveRoomInfo-handleLiveNoRoomIdScene, liveUuid=", liveUuid, ", cid=", cid, ", password=", maskPassword(password));
                    PublicLiveScene.getOpenLiveDetail(liveUuid, callback);
                }
            });
        }
    }

    /**
     * Skips the dispatch check and forwards straight to buildLiveDetail, so both names give the
     * same result.
     */
    public static LiveDetailObject toLiveDetail(GetLiveDetailRspModel liveDetailRspModel) {
        return buildLiveDetail(liveDetailRspModel);
    }

    @Override
    public LiveType getType() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "94138543")) {
            return (LiveType) ipChange.ipc$dispatch("94138543", new Object[]{this});
        }
        // Fixes this scene's type to PUBLIC_LIVE, with no dependence on the loaded detail.
        return LiveType.PUBLIC_LIVE;
    }

    @Override
    @Nullable
    public ILiveSceneView getSceneViewByType(LiveSceneViewType type, Activity activity, View decorView, ViewGroup frameContainer, ILiveSceneViewController iLiveSceneViewController, HashMap<String, Object> initParamsMap) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1838267972")) {
            return (ILiveSceneView) ipChange.ipc$dispatch("1838267972", new Object[]{this, type, activity, decorView, frameContainer, iLiveSceneViewController, initParamsMap});
        }
        // Only portrait, forecast and full views are built, and any other type returns null, so
        // callers must handle null; the forecast view receives neither the decor view nor the
        // controller.
        switch (type) {
            case TYPE_PORTRAIT:
                return new PortraitLiveView(activity, decorView, frameContainer, iLiveSceneViewController, this);
            case TYPE_FORECAST:
                return new ForecastSceneView(activity, frameContainer, this);
            case TYPE_FULL:
                return new FullSceneView(activity, decorView, frameContainer, iLiveSceneViewController, this);
            default:
                return null;
        }
    }

    @Override
    public void requestLiveDetail(Callback<LiveDetailObject> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1490620758")) {
            ipChange.ipc$dispatch("1490620758", new Object[]{this, callback});
            return;
        }
        // The superclass handling runs first, before any of the fetches below is started.
        super.requestLiveDetail(callback);
        // With this flag on, requestLiveRoomInfo handles empty room id and empty uuid itself,
        // including the open-detail fallback; the branches below apply only when the flag is off.
        if (LiveGrayFeatures.isOptFetchLiveInfoEnabled()) {
            String roomId = LiveManager.getInstance().getLiveContext().getRoomId();
            String liveUuid = LiveManager.getInstance().getLiveContext().getLiveUuid();
            String password;
            // The stored password is read only in debug mode; otherwise null is passed, matching
            // getLiveRoomInfo, which drops it outside debug mode anyway.
            if (DebugSwitch.isEnabled()) {
                password = LiveManager.getInstance().getLiveContext().getPassword();
            } else {
                password = null;
            }
            AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] requestLiveDetail-requestLiveRoomInfo, roomId=", roomId, ", liveUuid=", liveUuid, ", cid=null, password=", maskPassword(password));
            requestLiveRoomInfo(roomId, liveUuid, null, password, callback);
        } else if (!TextUtils.isEmpty(LiveManager.getInstance().getLiveContext().getRoomId())) {
            String roomId = LiveManager.getInstance().getLiveContext().getRoomId();
            String liveUuid = LiveManager.getInstance().getLiveContext().getLiveUuid();
            String password;
            if (DebugSwitch.isEnabled()) {
                password = LiveManager.getInstance().getLiveContext().getPassword();
            } else {
                password = null;
            }
            AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] getLiveRoomInfo, liveUuid=", liveUuid, ", roomId=", roomId, ", cid=null, password=", maskPassword(password));
            getLiveRoomInfo(roomId, null, liveUuid, password, callback);
        } else {
            String liveUuid = LiveManager.getInstance().getLiveContext().getLiveUuid();
            // An empty uuid on this path only logs and returns, so the callback is never called.
            if (TextUtils.isEmpty(liveUuid)) {
                AppLogger2.log("[GET_LIVE_DETAIL] getLiveDetail uuid is empty");
                return;
            }
            // With the opt-RPC flag, the room id is resolved from the uuid; otherwise only the
            // open-detail RPC is used.
            if (LiveGrayFeatures.isOptRpcRoomInfoEnabled()) {
                String password;
                if (DebugSwitch.isEnabled()) {
                    password = LiveManager.getInstance().getLiveContext().getPassword();
                } else {
                    password = null;
                }
                AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] getLiveRoomInfoByUuid, liveUuid=", liveUuid, ", cid=null, password=", maskPassword(password));
                getLiveRoomInfoByUuid(null, liveUuid, password, callback);
            } else {
                AppLogger2.log("[PublicLiveScene] ", "[GET_LIVE_DETAIL] getOpenLiveDetail, liveUuid=", liveUuid, ", roomId=null, cid=null");
                // Debug mode calls getOpenLiveDetail directly; otherwise queryPublicLiveDetail is
                // used, which can itself redirect to getLiveRoomInfoByUuid when the ad V2 flag is
                // on.
                if (DebugSwitch.isEnabled()) {
                    getOpenLiveDetail(liveUuid, callback);
                } else {
                    queryPublicLiveDetail(liveUuid, callback);
                }
            }
        }
    }
}
