/*
 * Drives the anchor (host) side of a live stream through one link-mic client. init builds a
 * LiveInitOption and starts that client. When the client reports its session ready, onSessionStart
 * registers every listener: member, apply list, error, SDK stats, network broadcast, screencast
 * and audio share. Events from those listeners are turned into calls on the shared, nullable
 * anchorCallback, and each such call is skipped while the callback is null. destroy removes the
 * registered listeners, destroys the client and unregisters the receiver. Most other public
 * methods forward directly to the client, and several also report stages and timings to the Holmes
 * worker.
 */
package com.alibaba.android.dingtalk.live.ui.anchor2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.live.anchor.AnchorManager;
import com.alibaba.android.dingtalk.live.business.holmes.AnchorHolmesWorker;
import com.alibaba.android.dingtalk.live.business.holmes.IHolmesWorker;
import com.alibaba.android.dingtalk.live.idl.models.CheckScreenSharePermissionReqModel;
import com.alibaba.android.dingtalk.live.idl.models.CheckScreenSharePermissionRspModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicKickMembersRspModel;
import com.alibaba.android.dingtalk.live.rpc.models.GetNewestConfInfoRspModel;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.anchor.IAnchorStrategy;
import com.alibaba.android.dingtalk.live.widget.LiveScreencastingView;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.mcslive.ILiveSession;
import com.alibaba.android.mcslive.LiveMember;
import com.alibaba.android.mcslive.data.LiveInfo;
import com.alibaba.android.mcslive.error.ErrorListener;
import com.alibaba.android.mcslive.services.ScreencastService;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.mozisdk.utils.Filter;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import owt.base.McsCode;
import owt.base.utils.LogData;
import owt.base.utils.SdkStats;
import owt.base.utils.SdkStatsList;

import unnamed.ApiError;
import unnamed.AppContextHolder;
import unnamed.ApplyMember;
import unnamed.BaseAnchorStrategy;
import unnamed.CollectionUtils;
import unnamed.ConvertUtils;
import unnamed.LiveToasts;
import unnamed.DisplayUtils2;
import unnamed.FrameData;
import unnamed.LiveError;
import unnamed.LiveGrayFeatures;
import unnamed.LiveInitOption;
import unnamed.LiveLog;
import unnamed.LiveRpcCalls;
import unnamed.LiveTraceParams;
import unnamed.McsLinkMicClient;
import unnamed.NavBarUtils;
import unnamed.ScreencastHelper;
import unnamed.SdkStatsLogEntry;
import unnamed.SdkStatsReporter;
import unnamed.StringResources;
import unnamed.TrackUtils;
import unnamed.UserUtils;

/**
 * Anchor-side live strategy backed by the MCS link-mic client.
 */
public class McsAnchorStrategy extends BaseAnchorStrategy implements ILiveSession.MemberListener {
    /**
     * Read at the start of each method. When AndroidInstantRuntime.support accepts the method's
     * key, the arguments go to ipc$dispatch and the rest of the body is skipped; otherwise the
     * method runs as written.
     */
    private static transient IpChange $ipChange;

    /**
     * Built once in the constructor as an McsLinkMicClient and never replaced. Every delegating
     * method uses it, and it is also handed to SdkStatsReporter and ScreencastHelper, so all of
     * them act on the same session.
     */
    @NonNull
    public final ILinkMicClientInterface linkMicClient;
    /**
     * Supplies the landscape flag to init and enableLinkMic to updateTraceExtras;
     * updateTraceExtras skips its work when this is null.
     */
    public final LiveInfoObject liveInfo;
    /**
     * Stays null until registerNetworkReceiver runs, and that null check keeps a second call from
     * registering a second receiver. destroy unregisters it only when it is non-null.
     */
    public BroadcastReceiver networkReceiver;
    /**
     * Can be null at any time because release clears it, so every path that notifies it checks for
     * null first and drops the event otherwise.
     */
    public IAnchorStrategy.IAnchorLinkMicCallback anchorCallback;
    /**
     * Kept in a field so that destroy can remove the same instance that initScreencastObserver
     * added.
     */
    public ScreencastService.ScreencastObserver screencastObserver;
    /**
     * Kept so destroy removes the same instance that initAudioShareObserver added.
     */
    public ScreencastService.AudioShareObserver audioShareObserver;
    /**
     * Kept so destroy removes the same instance that initErrorListener added.
     */
    public ErrorListener errorListener;
    /**
     * Assigned only when initSdkStats finds the gray feature on, so it may still be null when
     * destroy passes it to removeLiveSdkStatsListener.
     */
    public ILiveSession.LiveSdkStatsListener sdkStatsListener;
    /**
     * Points at the overlay most recently built by addScreencastingView. onAudioShare and the
     * toggle handler update its audio-share state.
     */
    public LiveScreencastingView screencastView;
    /**
     * Set through setPreviewParent. addScreencastingView does nothing while it is null.
     */
    public RelativeLayout previewParent;
    /**
     * Created in the constructor, so it exists before onSessionStart registers it and destroy
     * removes it.
     */
    public final LiveInfo.ApplyListChangeListener applyListListener;

    /**
     * liveId is only logged; no session exists until init is called.
     */
    public McsAnchorStrategy(String liveId, LiveInfoObject liveInfoObject, IAnchorStrategy.IAnchorLinkMicCallback callback) {
        // liveInfoObject is dereferenced here, so a null argument throws before any field is set.
        LiveLog.log("[mcs] McsAnchorStrategy ", "McsAnchorStrategy: cid = ", liveId, "; uuid = ", liveInfoObject.liveUuid);
        linkMicClient = new McsLinkMicClient();
        this.liveInfo = liveInfoObject;
        anchorCallback = callback;
        applyListListener = new ApplyListChangeHandler();
    }

    /**
     * Inner class, so its handlers read the outer anchorCallback and linkMicClient at the moment
     * each event arrives.
     */
    public class ApplyListChangeHandler extends LiveInfo.ApplyListChangeAdapter {
        private static transient IpChange $ipChange;

        public ApplyListChangeHandler() {
        }

        @Override
        public void onApplyListChange(List<ApplyMember> list) {
            // Same dispatch check as every method here: when the runtime accepts the key, the
            // event goes to ipc$dispatch and the list is not processed.
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-1354003620")) {
                ipChange.ipc$dispatch("-1354003620", new Object[]{this, list});
                return;
            }
            // Lets the adapter base class see the list before it is translated for the callback.
            super.onApplyListChange(list);
            // A null or empty list still reaches the callback as an empty list, which lets the UI
            // clear its applicant display.
            if (CollectionUtils.isEmpty(list)) {
                if (anchorCallback != null) {
                    anchorCallback.onReceiveApplyLinkMic(new ArrayList<>());
                    return;
                }
                return;
            }
            // The current uid is turned into a string so it compares directly with
            // ApplyMember.getUid.
            String uid = String.valueOf(UserUtils.getCurrentUid());
            // Sized to the incoming list, which is the largest the result can be after self and
            // null entries are dropped.
            List<Long> longList = new ArrayList<>(list.size());
            for (ApplyMember member : list) {
                if (member != null) {
                    String memberUid = member.getUid();
                    // Leaves the anchor's own uid out. Example: current uid 100 and applicants
                    // "100", "205" plus one null entry give the list [205].
                    if (!TextUtils.equals(memberUid, uid)) {
                        longList.add(Long.valueOf(ConvertUtils.toLong(memberUid)));
                    }
                }
            }
            // Logs the filtered list, after self and null entries are dropped.
            LiveLog.log("[mcs] onReceive applyList: ", longList);
            if (anchorCallback != null) {
                anchorCallback.onReceiveApplyLinkMic(longList);
            }
        }

        /**
         * Calls removeMember on the client with the uid of every member in a non-empty added list,
         * so newly added applicants are taken out of the client's member set. An empty or null
         * list does nothing.
         */
        @Override
        public void onApplyMemberAdd(List<ApplyMember> list) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "-494626501")) {
                ipChange.ipc$dispatch("-494626501", new Object[]{this, list});
                return;
            }
            super.onApplyMemberAdd(list);
            if (!CollectionUtils.isEmpty(list)) {
                for (ApplyMember callMember : list) {
                    linkMicClient.removeMember(callMember.getUid());
                }
            }
        }
    }


    /**
     * Maps sharing to overlay state 2 and not sharing to 0; state 1 is set only by the toggle
     * handler while a start is pending. The toast shows even when no overlay exists.
     */
    private void onAudioShare(boolean isAudioSharing) {
        if (screencastView != null) {
            screencastView.setAudioShareState(isAudioSharing ? 2 : 0);
        }
        if (isAudioSharing) {
            LiveToasts.showToast(StringResources.dt_live_sharing_device_audio_on);
        } else {
            LiveToasts.showToast(StringResources.dt_live_sharing_device_audio_off);
        }
    }

    /**
     * Called once from onSessionStart. The lambda is stored so destroy can remove it, and it
     * routes every change through onAudioShare.
     */
    public final void initAudioShareObserver() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "213010172")) {
            ipChange.ipc$dispatch("213010172", new Object[]{this});
            return;
        }
        audioShareObserver = sharing -> onAudioShare(sharing);
        linkMicClient.addAudioShareObserver(audioShareObserver);
    }

    /**
     * Called once from onSessionStart. Each screencast on/off change from the client goes to
     * notifyScreencastChanged.
     */
    public final void initScreencastObserver() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "394175930")) {
            ipChange.ipc$dispatch("394175930", new Object[]{this});
            return;
        }
        screencastObserver = screencasting -> notifyScreencastChanged(screencasting);
        linkMicClient.addScreencastObserver(screencastObserver);
    }

    /**
     * The two network checks are independent and both need a callback, but the Holmes error event
     * below is sent for every non-null error even with no callback. Example: an error whose code
     * equals kMcsPoorNetwork triggers onPoorNetwork and one engine_flow error event carrying that
     * code and message.
     */
    private void handleError(LiveError error) {
        if (error == null) {
            return;
        }
        // Sends the same true flag that the network receiver uses when the connection is lost.
        if (error.code == McsCode.kMcsBwePoorNetwork.getCode() && anchorCallback != null) {
            LiveLog.log("[mcs] McsAnchorStrategy ", "bwe poor network");
            anchorCallback.onNetworkStateChanged(true);
        }
        if (error.code == McsCode.kMcsPoorNetwork.getCode() && anchorCallback != null) {
            LiveLog.log("[mcs] McsAnchorStrategy ", "poor network");
            anchorCallback.onPoorNetwork();
        }
        // Each error field is recorded as a string under error_code and error_msg on the
        // engine_flow trace.
        IHolmesWorker holmesWorker = IHolmesWorker.Provider.get();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("error_code", String.valueOf(error.code));
        paramMap.put("error_msg", error.message);
        holmesWorker.onEvent("engine_flow", "error", paramMap);
    }

    /**
     * Called once from onSessionStart; the stored lambda lets destroy remove this exact listener.
     */
    public final void initErrorListener() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1012323283")) {
            ipChange.ipc$dispatch("1012323283", new Object[]{this});
            return;
        }
        errorListener = error -> handleError(error);
        linkMicClient.addErrorListener(errorListener);
    }

    /**
     * Registers stats reporting only when LiveGrayFeatures allows it; otherwise sdkStatsListener
     * stays null and no stats listener is added.
     */
    public final void initSdkStats() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "98105846")) {
            ipChange.ipc$dispatch("98105846", new Object[]{this});
        } else if (LiveGrayFeatures.isReportLiveStreamBizEnabled()) {
            sdkStatsListener = new ILiveSession.LiveSdkStatsListener() {
                private static transient IpChange $ipChange;
                // One reporter per listener, bound to the same client whose stats it reports.
                private final SdkStatsReporter holmesReporter = new SdkStatsReporter(McsAnchorStrategy.this.linkMicClient);

                @Override
                public void onStats(SdkStatsList sdkStatsList) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "558298135")) {
                        ipChange2.ipc$dispatch("558298135", new Object[]{this, sdkStatsList});
                    } else if (sdkStatsList != null && sdkStatsList.getStatsList() != null) {
                        for (SdkStats sdkStats : sdkStatsList.getStatsList()) {
                            if (!(sdkStats == null || sdkStats.getLogs() == null)) {
                                for (LogData data : sdkStats.getLogs()) {
                                    if (data != null) {
                                        SdkStatsLogEntry statsEntry = new SdkStatsLogEntry();
                                        statsEntry.log = data.toString();
                                        // The live id and the screencasting flag are read when
                                        // each entry is built, not when the listener was created,
                                        // so each entry reflects state at report time.
                                        statsEntry.liveId = AnchorManager.getInstance().getLiveId();
                                        statsEntry.screencasting = McsAnchorStrategy.this.linkMicClient.isScreencasting();
                                        this.holmesReporter.report(IHolmesWorker.Provider.get(), statsEntry);
                                    }
                                }
                            }
                        }
                    }
                }
            };
            // Added to the client only inside the gray-feature branch.
            linkMicClient.addLiveSdkStatsListener(sdkStatsListener);
        }
    }

    /**
     * Runs as the completion of linkMicClient.init. The callback is told the session is ready
     * first, then every listener, the network receiver and both observers are registered.
     * Listeners therefore exist only after the session has started, and destroy relies on this to
     * know what to remove.
     */
    private void onSessionStart() {
        if (anchorCallback != null) {
            anchorCallback.onSessionInitialized();
        }
        linkMicClient.addMemberListener(this);
        linkMicClient.addApplyMemberListener(applyListListener);
        initErrorListener();
        initSdkStats();
        registerNetworkReceiver();
        initScreencastObserver();
        initAudioShareObserver();
        // Reports the launch stage against the engine_init_start_time value that init stored just
        // before starting the client.
        AnchorHolmesWorker.reportStage("launch", "engine_init_start_time", true, null, null);
    }

    /**
     * super.init runs first. The option marks this client with role 2, passes the current uid as a
     * string and copies the landscape flag, while the gray feature decides whether video effects
     * are on.
     */
    @Override
    public void init() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "846551006")) {
            ipChange.ipc$dispatch("846551006", new Object[]{this});
            return;
        }
        super.init();
        LiveInitOption option = new LiveInitOption();
        option.role = 2;
        option.uid = String.valueOf(UserUtils.getCurrentUid());
        option.landscape = liveInfo.isLandscape();
        option.videoEffectEnabled = LiveGrayFeatures.isVideoEffectEnabled();
        // Stores the start time under the same key that onSessionStart later reports with, so the
        // init stage can be measured from here.
        IHolmesWorker.Provider.get().putExtraParams("engine_flow", "engine_init_start_time", String.valueOf(DisplayUtils2.currentTimeMillis()));
        // The session is not usable until this completion fires, and onSessionStart does all
        // listener setup then.
        linkMicClient.init(option, () -> onSessionStart());
    }

    /**
     * Refreshes trace extras and marks the connect start time before asking the client to create
     * the live. On success onConnected runs before the caller's callback; on failure the caller
     * hears first and then the failed stage is reported. A null callback is allowed.
     */
    @Override
    public void onUniformLiveCreate(LiveInfoObject liveInfo2, DDCallback<Object> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1572756326")) {
            ipChange.ipc$dispatch("1572756326", new Object[]{this, liveInfo2, callback});
            return;
        }
        updateTraceExtras();
        AnchorHolmesWorker.markStartTime("engine_connect_start_time");
        linkMicClient.onUniformLiveCreate(liveInfo2, new DDCallback<Object>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(Object o) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "1714752737")) {
                    ipChange2.ipc$dispatch("1714752737", new Object[]{this, o});
                    return;
                }
                // Reports the connected stage and updates AnchorManager before the caller
                // continues.
                McsAnchorStrategy.this.onConnected();
                if (callback != null) {
                    callback.onSuccess(o);
                }
            }

            @Override
            public void onFail(ApiError error) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "-495577736")) {
                    ipChange2.ipc$dispatch("-495577736", new Object[]{this, error});
                    return;
                }
                if (callback != null) {
                    callback.onFail(error);
                }
                // The failed stage is reported only when an ApiError exists, because its code and
                // reason go into the report.
                if (error != null) {
                    AnchorHolmesWorker.reportStage("connected", "engine_connect_start_time", false, error.getCode(), error.getReason());
                }
            }
        });
    }

    /**
     * Does nothing until a preview parent is set. Otherwise it builds a screencasting overlay,
     * enables its audio-share control from the argument, sets its state from the client (2
     * sharing, 0 not), and wires the stop and toggle buttons. Each call builds and adds a new view
     * and points screencastView at it.
     */
    public final void addScreencastingView(boolean isAudioSharing) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1467642591")) {
            ipChange.ipc$dispatch("-1467642591", new Object[]{this, Boolean.valueOf(isAudioSharing)});
        } else if (previewParent != null) {
            screencastView = new LiveScreencastingView(previewParent.getContext());
            screencastView.setAudioShareEnabled(isAudioSharing);
            screencastView.setAudioShareState(linkMicClient.isAudioSharing() ? 2 : 0);
            screencastView.setItemViewListener(new LiveScreencastingView.IViewListener() {
                private static transient IpChange $ipChange;

                @Override
                public void onStopShareClick() {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "-677148557")) {
                        ipChange2.ipc$dispatch("-677148557", new Object[]{this});
                        return;
                    }
                    // Falls back to the top activity when there is no callback, so the stop button
                    // still works after release.
                    Activity activity = anchorCallback != null ? anchorCallback.getCurrentActivity() : NavBarUtils.getTopActivity();
                    // A confirmation dialog needs a live activity; without one the screencast is
                    // stopped directly.
                    if (DisplayUtils2.isActivityAlive(activity)) {
                        ScreencastHelper.showStopScreencastDialog(activity, linkMicClient);
                    } else {
                        LiveLog.log("[mcs] McsAnchorStrategy ", "addScreencastingView: stop screencast without dialog");
                        linkMicClient.stopScreencast();
                    }
                }

                @Override
                public void onToggleAudioShareClick() {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "1080451233")) {
                        ipChange2.ipc$dispatch("1080451233", new Object[]{this});
                        return;
                    }
                    // When sharing, a stop is requested and the overlay later returns to 0 through
                    // the audio share observer and onAudioShare.
                    if (linkMicClient.isAudioSharing()) {
                        linkMicClient.stopAudioShare();
                        return;
                    }
                    // State 1 marks a start in progress. The success callback only reports the
                    // result, and the move to 2 comes from onAudioShare when the observer reports
                    // sharing; a failure puts the overlay back to 0.
                    screencastView.setAudioShareState(1);
                    linkMicClient.startAudioShare(new DDCallback<Object>() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void onSuccess(Object obj) {
                            IpChange ipChange3 = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange3, "1627473842")) {
                                ipChange3.ipc$dispatch("1627473842", new Object[]{this, obj});
                                return;
                            }
                            TrackUtils.reportLiveStreamBiz("scene_live_audio_share", "0");
                        }

                        @Override
                        public void onFail(ApiError apiError) {
                            IpChange ipChange3 = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange3, "371404105")) {
                                ipChange3.ipc$dispatch("371404105", new Object[]{this, apiError});
                                return;
                            }
                            TrackUtils.reportLiveStreamBiz("scene_live_audio_share", "1");
                            screencastView.setAudioShareState(0);
                        }
                    });
                }
            });
            // The overlay fills the preview parent.
            previewParent.addView(screencastView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Clears AnchorManager's push state, logs audio_resumed only when status is 1, starts pushing,
     * and then reports live state 1 to the callback.
     */
    @Override
    public void startPush(int status) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-577160317")) {
            ipChange.ipc$dispatch("-577160317", new Object[]{this, Integer.valueOf(status)});
            return;
        }
        LiveLog.log("[mcs] McsAnchorStrategy ", "startPush");
        AnchorManager.getInstance().resetPushState();
        IHolmesWorker holmesWorker = IHolmesWorker.Provider.get();
        if (status == 1) {
            holmesWorker.onEvent("engine_flow", "audio_resumed", null);
        }
        linkMicClient.startPush();
        notifyLiveState(1);
    }

    /**
     * The parameter map is always built but is sent only with the audio_interrupted event for
     * status 1. The push stops and live state 2 is reported for every status.
     */
    @Override
    public void stopPush(int status, String desc) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "824341019")) {
            ipChange.ipc$dispatch("824341019", new Object[]{this, Integer.valueOf(status), desc});
            return;
        }
        LiveLog.log("[mcs] McsAnchorStrategy ", "stopPush");
        IHolmesWorker holmesWorker = IHolmesWorker.Provider.get();
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("error_code", String.valueOf(status));
        paramMap.put("error_msg", desc);
        if (status == 1) {
            holmesWorker.onEvent("engine_flow", "audio_interrupted", paramMap);
        }
        linkMicClient.stopPush();
        notifyLiveState(2);
    }

    /**
     * Only asks the client to start linking with the peer; the outcome arrives later through the
     * member listener methods.
     */
    @Override
    public void startLinkLiveWithPeer(String userId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "361661430")) {
            ipChange.ipc$dispatch("361661430", new Object[]{this, userId});
            return;
        }
        linkMicClient.startLinkMicWithPeer(userId);
    }

    /**
     * The client's kick request reports back asynchronously. Success is sent to the UI thread as a
     * leave with kicked true, failure calls onLeaveConfFailed on the thread that delivers it, and
     * progress is ignored.
     */
    @Override
    public void endLinkLiveWithPeer(final String userId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1544186659")) {
            ipChange.ipc$dispatch("-1544186659", new Object[]{this, userId});
            return;
        }
        linkMicClient.endLinkMicWithPeer(userId, new Callback<LinkMicKickMembersRspModel>() {
            private static transient IpChange $ipChange;

            private void notifyLeaveSuccess(String peerId) {
                LiveLog.log("[mcs] McsAnchorStrategy ", "endLinkMicWithPeer success, peerId=", peerId);
                if (anchorCallback != null) {
                    anchorCallback.onLeaveConfSuccess(peerId, true);
                }
            }

            @Override
            public void onSuccess(LinkMicKickMembersRspModel linkMicKickMembersRspModel) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "1688890908")) {
                    ipChange2.ipc$dispatch("1688890908", new Object[]{this, linkMicKickMembersRspModel});
                } else {
                    // anchorCallback is read when the runnable executes, so a release that happens
                    // before the UI thread runs it drops the notification.
                    CallbackUtils.runOnUiThread(() -> notifyLeaveSuccess(userId));
                }
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "-816889648")) {
                    ipChange2.ipc$dispatch("-816889648", new Object[]{this, code, reason});
                    return;
                }
                // The error code and reason are only logged; the callback receives just the user
                // id.
                LiveLog.log("[mcs] McsAnchorStrategy ", "endLinkMicWithPeer failed, error=", code, "reason=", reason);
                if (anchorCallback != null) {
                    anchorCallback.onLeaveConfFailed(userId);
                }
            }

            // Only the dispatch check runs; progress updates are not used.
            @Override
            public void onProgress(LinkMicKickMembersRspModel linkMicKickMembersRspModel, int progress) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "2103773117")) {
                    ipChange2.ipc$dispatch("2103773117", new Object[]{this, linkMicKickMembersRspModel, Integer.valueOf(progress)});
                }
            }
        });
    }

    /**
     * Cancelling a pending link goes through the same kick request as ending an active one.
     */
    @Override
    public void cancelLinkLiveWitchPeer(String userId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-700962627")) {
            ipChange.ipc$dispatch("-700962627", new Object[]{this, userId});
            return;
        }
        endLinkLiveWithPeer(userId);
    }

    /**
     * Removes each listener and observer that onSessionStart added, then destroys the client. The
     * network receiver is unregistered from the application context it was registered on, and any
     * exception from that is ignored, for example the IllegalArgumentException Android throws for
     * a receiver that is not registered. The networkReceiver and anchorCallback fields are left as
     * they are.
     */
    @Override
    public void destroy() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2055366434")) {
            ipChange.ipc$dispatch("2055366434", new Object[]{this});
            return;
        }
        linkMicClient.removeMemberListener(this);
        linkMicClient.removeApplyMemberListener(applyListListener);
        linkMicClient.removeErrorListener(errorListener);
        linkMicClient.removeLiveSdkStatsListener(sdkStatsListener);
        linkMicClient.removeScreencastObserver(screencastObserver);
        linkMicClient.removeAudioShareObserver(audioShareObserver);
        linkMicClient.destroy();
        if (networkReceiver != null) {
            try {
                // Must use the same application context as registerNetworkReceiver for the
                // unregister to match.
                AppContextHolder.getInstance().getContext().unregisterReceiver(networkReceiver);
            } catch (Exception e) {
            }
        }
        // Marks the end of the engine_flow trace after the teardown steps above.
        IHolmesWorker.Provider.get().onEvent("engine_flow", "stopped", null);
    }

    /**
     * Only detaches the callback; the client and its listeners keep running until destroy. Events
     * that arrive afterwards are dropped or only logged by the null checks.
     */
    @Override
    public void release() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-921843723")) {
            ipChange.ipc$dispatch("-921843723", new Object[]{this});
            return;
        }
        anchorCallback = null;
    }

    /**
     * While screencasting, the camera preview is removed and replaced by the screencasting
     * overlay; otherwise the client shows the member preview with the requested camera.
     */
    @Override
    public void previewMemberItemView(boolean useFrontCamera) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1054046002")) {
            ipChange.ipc$dispatch("1054046002", new Object[]{this, Boolean.valueOf(useFrontCamera)});
        } else if (linkMicClient.isScreencasting()) {
            linkMicClient.removePreviewView();
            addScreencastingView(AnchorManager.getInstance().isAudioShareEnabled());
            LiveLog.log("[mcs] McsAnchorStrategy ", "previewMemberItemView screencasting");
        } else {
            linkMicClient.previewMemberItemView(useFrontCamera);
        }
    }

    /**
     * Returns whatever list the client holds; no copy is made here.
     */
    @Override
    public List<LiveMember> getMembers() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1176958340")) {
            return (List) ipChange.ipc$dispatch("-1176958340", new Object[]{this});
        }
        return linkMicClient.getMembers();
    }

    @Override
    public List<LiveMember> getMembers(Filter<LiveMember> filter) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-2041358550") ? (List) ipChange.ipc$dispatch("-2041358550", new Object[]{this, filter}) : linkMicClient.getMembers(filter);
    }

    /**
     * Ignores null changes, members that are null and the anchor's own member. Attend changes map
     * Inviting to onMemberInviting, Leaved to a non-kicked leave and InviteFailed to
     * onRejectJoinConf. Separately, an Attend or Publish change on an Active member that is
     * publishing goes to onMemberActive.
     */
    @Override
    public void onMemberStateChange(LiveMember.StateChange memberChangeReason) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1196433763")) {
            ipChange.ipc$dispatch("-1196433763", new Object[]{this, memberChangeReason});
        } else if (memberChangeReason != null) {
            LiveMember member = memberChangeReason.getMember();
            if (member != null && !member.isSelf()) {
                if (memberChangeReason.getStateType() == LiveMember.StateType.Attend) {
                    switch (member.getAttendState()) {
                        case Inviting:
                            if (this.anchorCallback != null) {
                                this.anchorCallback.onMemberInviting(member);
                            }
                            break;
                        case Leaved:
                            if (this.anchorCallback != null) {
                                this.anchorCallback.onLeaveConfSuccess(member.getUid(), false);
                            }
                            break;
                        case InviteFailed:
                            if (this.anchorCallback != null) {
                                this.anchorCallback.onRejectJoinConf(member.getUid());
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Example: a Publish change on an Active member whose publish state is anything
                // but NotPublish reaches onJoinConf through onMemberActive; the same change while
                // NotPublish does nothing.
                if ((memberChangeReason.getStateType() == LiveMember.StateType.Attend || memberChangeReason.getStateType() == LiveMember.StateType.Publish) && member.getAttendState() == LiveMember.AttendState.Active && member.getPublishState() != LiveMember.PublishState.NotPublish) {
                    onMemberActive(member);
                }
            }
        }
    }

    /**
     * Members with no uid are logged and ignored. A member that is already Active and publishing
     * joins at once, and an Inviting member is announced; members in other states produce no
     * callback.
     */
    @Override
    public void onMemberAdd(LiveMember member) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-999587114")) {
            ipChange.ipc$dispatch("-999587114", new Object[]{this, member});
            return;
        }
        if (member == null || TextUtils.isEmpty(member.getUid())) {
            LiveLog.log("[mcs] liveMember empty");
            return;
        }
        if (member.getAttendState() == LiveMember.AttendState.Active && member.getPublishState() != LiveMember.PublishState.NotPublish) {
            onMemberActive(member);
        }
        if (anchorCallback != null && member.getAttendState() == LiveMember.AttendState.Inviting) {
            anchorCallback.onMemberInviting(member);
        }
    }

    /**
     * Needs a uid and a callback. An InviteFailed removal produces nothing here, since
     * onMemberStateChange already sent onRejectJoinConf for it. Example: a Kicked member gives
     * onLeaveConfSuccess(uid, true); a Leaved member gives onLeaveConfSuccess(uid, false).
     */
    @Override
    public void onMemberRemove(LiveMember member) {
        IpChange ipChange = $ipChange;
        boolean kicked = false;
        if (AndroidInstantRuntime.support(ipChange, "1433025747")) {
            ipChange.ipc$dispatch("1433025747", new Object[]{this, member});
            return;
        }
        if (member == null || TextUtils.isEmpty(member.getUid())) {
            LiveLog.log("[mcs] liveMember empty");
        } else if (this.anchorCallback == null) {
            LiveLog.log("[mcs] onMemberRemove callback = null");
        } else {
            LiveLog.log("[mcs] McsAnchorStrategy ", "onMemberRemove state = ", member.getAttendState());
            if (member.getAttendState() != LiveMember.AttendState.InviteFailed) {
                if (member.getAttendState() == LiveMember.AttendState.Kicked) {
                    kicked = true;
                }
                this.anchorCallback.onLeaveConfSuccess(member.getUid(), kicked);
            }
        }
    }

    /**
     * Replaces the target of every later notification; passing null has the same effect as
     * release.
     */
    @Override
    public void setAnchorCallback(IAnchorStrategy.IAnchorLinkMicCallback anchorCallback2) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "668024798")) {
            ipChange.ipc$dispatch("668024798", new Object[]{this, anchorCallback2});
            return;
        }
        this.anchorCallback = anchorCallback2;
    }

    /**
     * Called from the screencast observer and does nothing while no callback is set.
     */
    private void notifyScreencastChanged(boolean isScreencasting) {
        if (anchorCallback != null) {
            anchorCallback.onScreencastChanged(isScreencasting);
        }
    }

    /**
     * A joining member reaches the UI only when a callback exists and its current activity is
     * alive. Otherwise the event is logged and dropped, with no retry later.
     */
    public final void onMemberActive(LiveMember liveUser) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-72202413")) {
            ipChange.ipc$dispatch("-72202413", new Object[]{this, liveUser});
            return;
        }
        IAnchorStrategy.IAnchorLinkMicCallback iAnchorLinkMicCallback = this.anchorCallback;
        if (iAnchorLinkMicCallback == null) {
            LiveLog.log("[mcs] onMemberActive callback = null");
            return;
        }
        Activity activity = iAnchorLinkMicCallback.getCurrentActivity();
        if (!DisplayUtils2.isActivityAlive(activity)) {
            LiveLog.log("[mcs] addMember inAct");
        } else {
            this.anchorCallback.onJoinConf(liveUser);
        }
    }

    /**
     * Goes straight to the client's session, so it relies on a session being present.
     */
    @Override
    public void getFrameData(DDCallback<FrameData> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "842486002")) {
            ipChange.ipc$dispatch("842486002", new Object[]{this, callback});
            return;
        }
        linkMicClient.getSession().getFrameData(callback);
    }

    @Override
    public void muteSelf(ILiveSession.MuteType type, boolean mute) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "421481835")) {
            ipChange.ipc$dispatch("421481835", new Object[]{this, type, Boolean.valueOf(mute)});
            return;
        }
        linkMicClient.muteSelf(type, mute);
    }

    /**
     * Reports the connected stage against the start time marked in onUniformLiveCreate, then tells
     * AnchorManager the engine is connected and clears its push state.
     */
    public final void onConnected() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1958345512")) {
            ipChange.ipc$dispatch("-1958345512", new Object[]{this});
            return;
        }
        AnchorHolmesWorker.reportStage("connected", "engine_connect_start_time", true, null, null);
        AnchorManager.getInstance().onEngineConnected();
        AnchorManager.getInstance().resetPushState();
    }

    /**
     * Clears push state and refreshes trace extras before resuming, so traces started afterwards
     * carry the link-mic parameters. The caller's callback is passed to the client unchanged.
     */
    @Override
    public void resumePushStream(String hostUid, String uuid, String confId, DDCallback<GetNewestConfInfoRspModel> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1066531850")) {
            ipChange.ipc$dispatch("1066531850", new Object[]{this, hostUid, uuid, confId, callback});
            return;
        }
        AnchorManager.getInstance().resetPushState();
        updateTraceExtras();
        linkMicClient.resumePushStream(hostUid, uuid, confId, callback);
    }

    /**
     * Runs only when the client has a session and liveInfo is set. One map of link-mic parameters
     * is merged in place into the begin-extra maps of main_flow, live_flow and engine_flow, and
     * any flow with no map is skipped.
     */
    public final void updateTraceExtras() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1922168")) {
            ipChange.ipc$dispatch("1922168", new Object[]{this});
        } else if (linkMicClient.getSession() != null && liveInfo != null) {
            IHolmesWorker holmesWorker = IHolmesWorker.Provider.get();
            HashMap<String, String> extraParams = new HashMap<>();
            LiveTraceParams.putLinkMicParams(extraParams, liveInfo.enableLinkMic);
            Map<String, String> params = holmesWorker.getTraceBeginExtraParams("main_flow");
            if (params != null) {
                params.putAll(extraParams);
            }
            Map<String, String> liveParams = holmesWorker.getTraceBeginExtraParams("live_flow");
            if (liveParams != null) {
                liveParams.putAll(extraParams);
            }
            Map<String, String> engineParams = holmesWorker.getTraceBeginExtraParams("engine_flow");
            if (engineParams != null) {
                engineParams.putAll(extraParams);
            }
        }
    }

    /**
     * Forwards to the client's current applicant list.
     */
    @Override
    public List<ApplyMember> getApplyMembers() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1065061996") ? (List) ipChange.ipc$dispatch("1065061996", new Object[]{this}) : linkMicClient.getApplyMembers();
    }

    /**
     * Returns the client itself, so callers can reach the session this strategy manages.
     */
    @Override
    public ILinkMicClientInterface getLinkMicClientInterface() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1597648506") ? (ILinkMicClientInterface) ipChange.ipc$dispatch("-1597648506", new Object[]{this}) : linkMicClient;
    }

    /**
     * Returns the client's attend state for the user; isLinkMicOn builds on the same call.
     */
    @Override
    public LiveMember.AttendState getLinkMicStatus(String userId) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-410206858") ? (LiveMember.AttendState) ipChange.ipc$dispatch("-410206858", new Object[]{this, userId}) : linkMicClient.getLinkMicStatus(userId);
    }

    /**
     * Forwards to the client, which decides which member counts as first.
     */
    @Override
    public LiveMember getFirstInLinkMicUser() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1090315435") ? (LiveMember) ipChange.ipc$dispatch("-1090315435", new Object[]{this}) : linkMicClient.getFirstInLinkMicUser();
    }

    /**
     * Forwarded to the client; needShowLinkMicAnother also uses this result.
     */
    @Override
    public boolean hasUserInLinkOrInviting() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-326203405") ? ((Boolean) ipChange.ipc$dispatch("-326203405", new Object[]{this})).booleanValue() : linkMicClient.hasUserInLinkOrInviting();
    }

    @Override
    public boolean hasLinkMicUser() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1471715476") ? ((Boolean) ipChange.ipc$dispatch("1471715476", new Object[]{this})).booleanValue() : linkMicClient.hasLinkMicUser();
    }

    /**
     * True only when the client's link-mic limit equals 2 and someone is linked or being invited.
     * Example: limit 2 with one member inviting gives true; a limit of 4 gives false whatever the
     * member states.
     */
    @Override
    public boolean needShowLinkMicAnother() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-954557399") ? ((Boolean) ipChange.ipc$dispatch("-954557399", new Object[]{this})).booleanValue() : linkMicClient.getLinkMicLimitSize() == 2 && hasUserInLinkOrInviting();
    }

    /**
     * Same client call that onApplyMemberAdd makes for each added applicant.
     */
    @Override
    public void removeMember(String userId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-441479494")) {
            ipChange.ipc$dispatch("-441479494", new Object[]{this, userId});
            return;
        }
        linkMicClient.removeMember(userId);
    }

    /**
     * Removes the user from the applicant list only, through the client.
     */
    @Override
    public void removeApplyMember(String userId) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-39772830")) {
            ipChange.ipc$dispatch("-39772830", new Object[]{this, userId});
            return;
        }
        linkMicClient.removeApplyMember(userId);
    }

    /**
     * Forwarded to the client; no facing state is kept in this class.
     */
    @Override
    public void switchCamera() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "952008661")) {
            ipChange.ipc$dispatch("952008661", new Object[]{this});
            return;
        }
        linkMicClient.switchCamera();
    }

    /**
     * Forwarded with the requested facing; isCameraFront reads the result back from the client.
     */
    @Override
    public void toggleCamera(boolean useFrontCamera) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1745450561")) {
            ipChange.ipc$dispatch("-1745450561", new Object[]{this, Boolean.valueOf(useFrontCamera)});
            return;
        }
        linkMicClient.toggleCamera(useFrontCamera);
    }

    @Override
    public boolean isCameraOpen() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1087312761") ? ((Boolean) ipChange.ipc$dispatch("1087312761", new Object[]{this})).booleanValue() : linkMicClient.isCameraOpen();
    }

    @Override
    public boolean isCameraFront() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1389873306") ? ((Boolean) ipChange.ipc$dispatch("-1389873306", new Object[]{this})).booleanValue() : linkMicClient.isCameraFront();
    }

    /**
     * Same rule as previewMemberItemView: while screencasting the overlay replaces the local
     * camera preview.
     */
    @Override
    public void previewSelf() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1587202520")) {
            ipChange.ipc$dispatch("-1587202520", new Object[]{this});
        } else if (linkMicClient.isScreencasting()) {
            linkMicClient.removePreviewView();
            addScreencastingView(AnchorManager.getInstance().isAudioShareEnabled());
            LiveLog.log("[mcs] McsAnchorStrategy ", "previewSelf ");
        } else {
            linkMicClient.previewSelf();
        }
    }

    /**
     * True only for the Active state; a user who is Inviting or any other state counts as off.
     */
    @Override
    public boolean isLinkMicOn(String userId) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-1462062776") ? ((Boolean) ipChange.ipc$dispatch("-1462062776", new Object[]{this, userId})).booleanValue() : linkMicClient.getLinkMicStatus(userId) == LiveMember.AttendState.Active;
    }

    /**
     * The value is read from the client each time and is not cached here.
     */
    @Override
    public boolean isBeautyEnable() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1441589161") ? ((Boolean) ipChange.ipc$dispatch("1441589161", new Object[]{this})).booleanValue() : linkMicClient.isBeautyEnable();
    }

    /**
     * Forwarded to the client, which builds the notice text for the given user.
     */
    @Override
    public String getUnSupportNotice(String userId) {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "172244832") ? (String) ipChange.ipc$dispatch("172244832", new Object[]{this, userId}) : linkMicClient.getUnSupportNotice(userId);
    }

    /**
     * Forwarded to the client; isBeautyEnable reads the result back.
     */
    @Override
    public void setBeautyEnable(boolean enable) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2013774311")) {
            ipChange.ipc$dispatch("-2013774311", new Object[]{this, Boolean.valueOf(enable)});
            return;
        }
        linkMicClient.setBeautyEnable(enable);
    }

    /**
     * Other methods here call this or the client's isScreencasting to choose between the camera
     * preview and the overlay.
     */
    @Override
    public boolean isScreencasting() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "127559155") ? ((Boolean) ipChange.ipc$dispatch("127559155", new Object[]{this})).booleanValue() : linkMicClient.isScreencasting();
    }

    /**
     * Only the client's preview is stopped; any screencasting overlay stays in the preview parent.
     */
    @Override
    public void stopPreviewMemberItemView() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-871902588")) {
            ipChange.ipc$dispatch("-871902588", new Object[]{this});
        } else {
            linkMicClient.stopPreviewMemberItemView();
        }
    }

    /**
     * Returns true unless the call is dispatched.
     */
    @Override
    public boolean supportLinkMic() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-479096364")) {
            return ((Boolean) ipChange.ipc$dispatch("-479096364", new Object[]{this})).booleanValue();
        }
        return true;
    }

    /**
     * Returns true unless the call is dispatched.
     */
    @Override
    public boolean supportScreencast() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "565336966")) {
            return ((Boolean) ipChange.ipc$dispatch("565336966", new Object[]{this})).booleanValue();
        }
        return true;
    }

    /**
     * While screencasting this offers the stop dialog. Otherwise it shows a loading dialog when
     * the activity supports it and asks the server whether this conference and uuid may share the
     * screen. Success dismisses the dialog and requests capture, failure dismisses it and shows
     * the server's reason. Capture itself begins later in startScreencast with the returned
     * Intent.
     */
    @Override
    public void handleScreencast(Activity activity) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "186016685")) {
            ipChange.ipc$dispatch("186016685", new Object[]{this, activity});
        } else if (isScreencasting()) {
            ScreencastHelper.showStopScreencastDialog(activity, this.linkMicClient);
        } else {
            if (activity instanceof DingtalkBaseActivity) {
                ((DingtalkBaseActivity) activity).showLoadingDialog();
            }
            CheckScreenSharePermissionReqModel req = new CheckScreenSharePermissionReqModel();
            req.conferenceId = this.linkMicClient.getConfId();
            req.uuid = this.linkMicClient.getUuid();
            LiveRpcCalls.checkScreenSharePermission2(req, new Callback<CheckScreenSharePermissionRspModel>() {
                private static transient IpChange $ipChange;

                @Override
                public void onSuccess(CheckScreenSharePermissionRspModel checkScreenSharePermissionRspModel) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "-176373217")) {
                        ipChange2.ipc$dispatch("-176373217", new Object[]{this, checkScreenSharePermissionRspModel});
                        return;
                    }
                    if (activity instanceof DingtalkBaseActivity) {
                        ((DingtalkBaseActivity) activity).dismissLoadingDialog();
                    }
                    ScreencastHelper.requestScreencast(activity, linkMicClient);
                }

                @Override
                public void onException(String code, String reason) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "-1260790322")) {
                        ipChange2.ipc$dispatch("-1260790322", new Object[]{this, code, reason});
                        return;
                    }
                    // The loading dialog is dismissed on failure too, so it never stays on screen
                    // after the reply.
                    LiveLog.log("[mcs] McsAnchorStrategy ", "checkScreenSharePermission failed s=", code, "; s1=", reason);
                    if (activity instanceof DingtalkBaseActivity) {
                        ((DingtalkBaseActivity) activity).dismissLoadingDialog();
                    }
                    LiveToasts.showToastText(reason);
                }

                @Override
                public void onProgress(CheckScreenSharePermissionRspModel checkScreenSharePermissionRspModel, int progress) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "-1751827086")) {
                        ipChange2.ipc$dispatch("-1751827086", new Object[]{this, checkScreenSharePermissionRspModel, Integer.valueOf(progress)});
                    }
                }
            });
        }
    }

    /**
     * Logs begin_share_screen and marks the screen start time, then starts capture with the Intent
     * data. Success and failure are both tracked, as 0 and 1, and the failed stage is reported
     * only when an ApiError exists to supply its code and reason.
     */
    @Override
    public void startScreencast(Activity activity, Intent data) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "59195998")) {
            ipChange.ipc$dispatch("59195998", new Object[]{this, activity, data});
            return;
        }
        IHolmesWorker.Provider.get().onEvent("live_flow", "begin_share_screen", null);
        AnchorHolmesWorker.markStartTime("engine_screen_start_time");
        ScreencastHelper.startScreencast(activity, linkMicClient, data, new DDCallback<Object>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(Object obj) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "1642366179")) {
                    ipChange2.ipc$dispatch("1642366179", new Object[]{this, obj});
                    return;
                }
                TrackUtils.reportLiveStreamBiz("scene_live_screencast_v2", "0");
                AnchorHolmesWorker.reportStage("publish_screen_stream", "engine_screen_start_time", true, null, null);
            }

            @Override
            public void onFail(ApiError apiError) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "765339514")) {
                    ipChange2.ipc$dispatch("765339514", new Object[]{this, apiError});
                    return;
                }
                TrackUtils.reportLiveStreamBiz("scene_live_screencast_v2", "1");
                if (apiError != null) {
                    AnchorHolmesWorker.reportStage("publish_screen_stream", "engine_screen_start_time", false, apiError.getCode(), apiError.getReason());
                }
            }
        });
    }

    /**
     * Forwarded to the client.
     */
    @Override
    public void setCameraDefaultFacing(boolean front) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2087469446")) {
            ipChange.ipc$dispatch("-2087469446", new Object[]{this, Boolean.valueOf(front)});
            return;
        }
        linkMicClient.setCameraDefaultFacing(front);
    }

    /**
     * Stored here for the screencasting overlay and also handed to the client for its own preview
     * views.
     */
    @Override
    public void setPreviewParent(RelativeLayout relativeLayout) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1207169086")) {
            ipChange.ipc$dispatch("-1207169086", new Object[]{this, relativeLayout});
            return;
        }
        previewParent = relativeLayout;
        linkMicClient.setPreviewParent(relativeLayout);
    }

    /**
     * Goes straight to the client's session, like getFrameData.
     */
    @Override
    public void initVideoSink() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-283320098")) {
            ipChange.ipc$dispatch("-283320098", new Object[]{this});
            return;
        }
        linkMicClient.getSession().initVideoSink();
    }

    /**
     * Stops pushing when the network is lost and resumes once it comes back.
     */
    public final void registerNetworkReceiver() {
        // The null check makes repeated calls register a single receiver.
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1389555939")) {
            ipChange.ipc$dispatch("-1389555939", new Object[]{this});
        } else if (networkReceiver == null) {
            networkReceiver = new BroadcastReceiver() {
                private static transient IpChange $ipChange;
                // Set when this receiver sees the network drop and stops the push, cleared when it
                // restarts the push. A change of network therefore restarts pushing only after a
                // loss seen here.
                private boolean connectedBefore;
                // Starts at Integer.MIN_VALUE so the first broadcast always counts as a change.
                private int lastNetworkType = Integer.MIN_VALUE;

                @Override
                public void onReceive(Context context, Intent intent) {
                    IpChange ipChange2 = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange2, "-9742342")) {
                        ipChange2.ipc$dispatch("-9742342", new Object[]{this, context, intent});
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                        int type = NavBarUtils.getNetworkType();
                        // Repeated broadcasts with an unchanged type do nothing. Example: two
                        // broadcasts that both report type 1 trigger one update.
                        if (type != this.lastNetworkType) {
                            this.lastNetworkType = type;
                            // Type -1 is handled as no network. The push is stopped through
                            // AnchorManager with status 3, the flag is set, and the callback
                            // receives true.
                            if (type == -1) {
                                LiveLog.log("[mcs] McsAnchorStrategy ", "stopPush");
                                this.connectedBefore = true;
                                AnchorManager.getInstance().stopPush(3, "break by no network");
                                if (anchorCallback != null) {
                                    anchorCallback.onNetworkStateChanged(true);
                                    return;
                                }
                                return;
                            }
                            if (anchorCallback != null) {
                                // The flag is true only when the type is 0 and the type name is
                                // "2g". Example: type 0 named "4g" gives false.
                                anchorCallback.onNetworkStateChanged(type == 0 && TextUtils.equals("2g", DisplayUtils2.getNetworkTypeName(context)));
                            }
                            // The push is restarted with status 3 only after this receiver itself
                            // stopped it.
                            if (this.connectedBefore) {
                                LiveLog.log("[mcs] McsAnchorStrategy ", "startPush");
                                this.connectedBefore = false;
                                AnchorManager.getInstance().startPush(3);
                            }
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            // Registered on the application context, so it keeps receiving until destroy
            // unregisters it.
            AppContextHolder.getInstance().getContext().registerReceiver(networkReceiver, intentFilter);
        }
    }

    /**
     * Passes the state straight to the callback when one is set: startPush sends 1 and stopPush
     * sends 2.
     */
    public final void notifyLiveState(int liveState) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-720312733")) {
            ipChange.ipc$dispatch("-720312733", new Object[]{this, Integer.valueOf(liveState)});
        } else if (this.anchorCallback != null) {
            this.anchorCallback.updateLiveState(liveState);
        }
    }
}
