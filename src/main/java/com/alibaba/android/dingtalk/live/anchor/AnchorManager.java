package com.alibaba.android.dingtalk.live.anchor;

import android.app.Activity;
import android.provider.Settings;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.avbase.idl.model.QuickCommentModel;
import com.alibaba.android.dingtalk.live.anchor.component.AnchorComponentManager;
import com.alibaba.android.dingtalk.live.anchor.listener.IAnchorCallback;
import com.alibaba.android.dingtalk.live.anchor.listener.IAnchorDataListener;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveReqObject;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveRspObject;
import com.alibaba.android.dingtalk.live.ui.anchor2.McsAnchorStrategy;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.anchor.IAnchorStrategy;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.mcslive.LiveMember;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.wukong.Callback;

import java.util.List;

import unnamed.AnchorDataNotifier;
import unnamed.ApiError;
import unnamed.AppLogger2;
import unnamed.LiveGrayFeatures;
import unnamed.LiveRpcCalls;
import unnamed.LiveSessionManager;

/**
 * The anchor's live session: it keeps the live's data while the anchor page comes and goes, makes
 * the push client, and starts and stops the live on the live server.
 */
public class AnchorManager implements IAnchorSession {
    private final AnchorData data = new AnchorData();
    private final AnchorComponentManager componentManager = new AnchorComponentManager();
    private ILinkMicClientInterface client;
    /** Pushes the live and runs its link-mic guests; its client is the session's client. */
    private IAnchorStrategy strategy;
    private IAnchorCallback anchorCallback;
    private boolean pushing;
    private boolean pushError;
    private boolean engineConnected;
    private boolean smallViewShown;

    /** The current anchor session, null when no live is being anchored. */
    public static AnchorManager getInstance() {
        return (AnchorManager) LiveSessionManager.getInstance().getSession();
    }

    public String getLiveId() {
        return data.liveInfo == null ? null : data.liveInfo.liveUuid;
    }

    @Override
    public AnchorData getData() {
        return data;
    }

    @Override
    public AnchorComponentManager getComponentManager() {
        return componentManager;
    }

    private void notifyDataChanged(IAnchorDataListener.DataChangeType type) {
        componentManager.getComponent(AnchorDataNotifier.class).notifyDataChanged(type);
    }

    @Override
    public void updateLiveStatus(AnchorData.LiveStatus status) {
        AppLogger2.log("[AnchorManager]: ", "updateLiveStatus ", data.liveStatus, " -> ", status);
        data.liveStatus = status;
        notifyDataChanged(IAnchorDataListener.DataChangeType.LiveStatus);
    }

    @Override
    public ILinkMicClientInterface getClientIgnoreCheck() {
        return client;
    }

    @Override
    public ILinkMicClientInterface getClient() {
        if (client == null) {
            AppLogger2.log("[AnchorManager]: ", "[ERROR] getClient before initClient");
        }
        return client;
    }

    @Override
    public void initClient() {
        if (client == null) {
            LiveInfoObject liveInfo = data.liveInfo;
            strategy = new McsAnchorStrategy(liveInfo.liveUuid, liveInfo, new LinkMicCallback());
            strategy.init();
            client = strategy.getLinkMicClientInterface();
            if (data.createLiveInfo != null) {
                client.setCameraDefaultFacing(data.createLiveInfo.cameraId == 1);
                client.setBeautyEnable(data.createLiveInfo.isBeautyOn);
            }
            AppLogger2.log("[AnchorManager]: ", "initClient, live=", liveInfo == null ? null : liveInfo.liveUuid);
        }
        notifyDataChanged(IAnchorDataListener.DataChangeType.ClientInited);
    }

    /** The live's normal run begins: its info is reported. */
    @Override
    public void initNormalLogic() {
        notifyDataChanged(IAnchorDataListener.DataChangeType.LiveInfo);
    }

    @Override
    public boolean enableCommerceAlertBanner() {
        return LiveGrayFeatures.isLiveAdvertisementV2Enabled();
    }

    @Override
    public void setAnchorCallback(IAnchorCallback callback) {
        this.anchorCallback = callback;
    }

    @Override
    public void getLiveDetail(Callback<LiveDetailObject> callback) {
        LiveInfoObject liveInfo = data.liveInfo;
        LiveRpcCalls.getLiveDetail2(liveInfo.liveUuid, liveInfo.inputStreamUrl, callback);
    }

    /**
     * Asks the live server to start the live with the signed-in user as its anchor, then joins the
     * live's conference through the strategy and pushes the stream (answers come on the UI thread). A refusal leaves the live where it was and lets the page offer a retry of the
     * same start type.
     */
    @Override
    public void startLive(final int startType) {
        final LiveInfoObject liveInfo = data.liveInfo;
        AppLogger2.log("[AnchorManager]: ", "startLive, type=", startType, ", live=", liveInfo.liveUuid);
        LiveRpcCalls.startLive2(liveInfo.liveUuid, liveInfo.cid, LiveRpcCalls.toUiCallback(new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                updateLiveStatus(AnchorData.LiveStatus.Living);
                strategy.onUniformLiveCreate(liveInfo, new DDCallback<Object>() {
                    @Override
                    public void onSuccess(Object session) {
                        startPush(startType);
                    }

                    @Override
                    public void onFail(ApiError error) {
                        onException(error.getCode(), error.getReason());
                    }
                });
            }

            @Override
            public void onException(String code, String reason) {
                AppLogger2.log("[AnchorManager]: ", "[ERROR] startLive, code=", code, ", reason=", reason);
                if (anchorCallback != null) {
                    anchorCallback.showRetryDialog(reason, startType);
                }
            }

            @Override
            public void onProgress(Void result, int progress) {
            }
        }));
    }

    @Override
    public void stopLive(Callback<StopLiveRspObject> callback) {
        LiveInfoObject liveInfo = data.liveInfo;
        StopLiveReqObject req = new StopLiveReqObject();
        req.liveUuid = liveInfo.liveUuid;
        req.cid = liveInfo.cid;
        req.nickname = liveInfo.nick;
        req.unifyLiveType = liveInfo.unifyLiveType;
        req.liveFromType = liveInfo.liveFromType;
        stopPush(0, "stop live");
        LiveRpcCalls.stopLiveUniform(req, callback);
    }

    /** Pushes the camera stream; a push error shown before is cleared. */
    public void startPush(int status) {
        AppLogger2.log("[AnchorManager]: ", "startPush, status=", status);
        resetPushState();
        pushing = true;
        if (strategy != null) {
            strategy.startPush(status);
        }
    }

    public void stopPush(int status, String desc) {
        AppLogger2.log("[AnchorManager]: ", "stopPush, status=", status, ", desc=", desc);
        pushing = false;
        if (status != 0 && data.liveStatus == AnchorData.LiveStatus.Living) {
            pushError = true;
            if (anchorCallback != null) {
                anchorCallback.showPushStreamErrorDialog();
            }
        }
        if (strategy != null) {
            strategy.stopPush(status, desc);
        }
    }

    /** Clears a push error: its dialog goes away. */
    public void resetPushState() {
        if (pushError) {
            pushError = false;
            if (anchorCallback != null) {
                anchorCallback.dismissPushStreamErrorDialog();
            }
        }
    }

    public void onEngineConnected() {
        engineConnected = true;
    }

    public boolean isPushing() {
        return pushing;
    }

    /** The anchor shares the device's sound with a screencast; no call turns it on yet. */
    public boolean isAudioShareEnabled() {
        return false;
    }

    @Override
    public void updateQuickComments(List<QuickCommentModel> comments) {
        data.quickComments = comments;
    }

    /** Shows the live's small floating view while on air, when the app may draw over others. */
    @Override
    public void showSmallViewWithCheck() {
        ILinkMicClientInterface c = client;
        smallViewShown = data.liveStatus == AnchorData.LiveStatus.Living && c != null
                && anchorCallback != null && Settings.canDrawOverlays(anchorCallback.getActivity());
    }

    @Override
    public void destroySmallView(boolean z) {
        smallViewShown = false;
    }

    /** Ends the session: the strategy and its push client go. */
    public void destroy() {
        pushing = false;
        if (strategy != null) {
            strategy.destroy();
            strategy = null;
        }
        client = null;
        anchorCallback = null;
    }

    /** What the strategy reports; the link-mic panel that shows guests is not in this slice, so they are logged. */
    private class LinkMicCallback implements IAnchorStrategy.IAnchorLinkMicCallback {
        @Override
        public Activity getCurrentActivity() {
            return anchorCallback == null ? null : anchorCallback.getActivity();
        }

        @Override
        public void onSessionInitialized() {
            AppLogger2.log("[AnchorManager]: ", "engine initialized");
        }

        @Override
        public void updateLiveState(int liveState) {
            pushing = liveState == 1;
        }

        @Override
        public void onReceiveApplyLinkMic(List<Long> uids) {
            AppLogger2.log("[AnchorManager]: ", "link-mic applicants ", uids);
        }

        @Override
        public void onMemberInviting(LiveMember member) {
            AppLogger2.log("[AnchorManager]: ", "link-mic inviting ", member.getUid());
        }

        @Override
        public void onJoinConf(LiveMember member) {
            AppLogger2.log("[AnchorManager]: ", "link-mic joined ", member.getUid());
        }

        @Override
        public void onRejectJoinConf(String uid) {
            AppLogger2.log("[AnchorManager]: ", "link-mic rejected ", uid);
        }

        @Override
        public void onLeaveConfSuccess(String uid, boolean kicked) {
            AppLogger2.log("[AnchorManager]: ", "link-mic left ", uid, kicked ? " (kicked)" : "");
        }

        @Override
        public void onLeaveConfFailed(String uid) {
            AppLogger2.log("[AnchorManager]: ", "[ERROR] link-mic leave failed ", uid);
        }

        @Override
        public void onNetworkStateChanged(boolean poor) {
            AppLogger2.log("[AnchorManager]: ", "network poor=", poor);
        }

        @Override
        public void onPoorNetwork() {
            AppLogger2.log("[AnchorManager]: ", "poor network");
        }

        @Override
        public void onScreencastChanged(boolean screencasting) {
            AppLogger2.log("[AnchorManager]: ", "screencasting=", screencasting);
        }
    }
}
