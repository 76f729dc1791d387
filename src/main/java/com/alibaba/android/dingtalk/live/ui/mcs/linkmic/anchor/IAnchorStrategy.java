/*
 * Declares what an anchor-side strategy offers the live page: starting, stopping and resuming the
 * push, controlling link-mic guests, preview and camera settings, frame capture and screencast. It
 * also defines a callback interface through which the strategy reports session, member, network
 * and screencast events back. It holds only signatures.
 */
package com.alibaba.android.dingtalk.live.ui.mcs.linkmic.anchor;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.alibaba.android.dingtalk.live.rpc.models.GetNewestConfInfoRspModel;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.mcslive.ILiveSession;
import com.alibaba.android.mcslive.LiveMember;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.mozisdk.utils.Filter;

import java.util.List;

import unnamed.ApplyMember;
import unnamed.FrameData;

/** How the anchor's live is pushed and its link-mic guests managed, by one engine. */
public interface IAnchorStrategy {

    /** What the strategy tells the anchor's page and session. */
    interface IAnchorLinkMicCallback {
        Activity getCurrentActivity();

        void onSessionInitialized();

        /** 1: pushing, 2: stopped. */
        void updateLiveState(int liveState);

        /** The applicants' uids, the anchor left out. */
        void onReceiveApplyLinkMic(List<Long> uids);

        void onMemberInviting(LiveMember member);

        void onJoinConf(LiveMember member);

        void onRejectJoinConf(String uid);

        void onLeaveConfSuccess(String uid, boolean kicked);

        void onLeaveConfFailed(String uid);

        /** True while the network is poor or lost. */
        void onNetworkStateChanged(boolean poor);

        void onPoorNetwork();

        void onScreencastChanged(boolean screencasting);
    }

    void init();

    void onUniformLiveCreate(LiveInfoObject liveInfo, DDCallback<Object> callback);

    /**
     * Unlike the client's startPush and stopPush, these take a status, and stopPush also takes a
     * description.
     */
    void startPush(int status);

    void stopPush(int status, String desc);

    void resumePushStream(String hostUid, String uuid, String confId, DDCallback<GetNewestConfInfoRspModel> callback);

    void setAnchorCallback(IAnchorLinkMicCallback callback);

    /**
     * Exposes the underlying client; many methods here share names and signatures with it, such as
     * getMembers, removeMember and the camera calls.
     */
    ILinkMicClientInterface getLinkMicClientInterface();

    void release();

    void destroy();

    boolean supportLinkMic();

    void startLinkLiveWithPeer(String userId);

    /**
     * Takes no callback, unlike the client's endLinkMicWithPeer, which does.
     */
    void endLinkLiveWithPeer(String userId);

    void cancelLinkLiveWitchPeer(String userId);

    List<LiveMember> getMembers();

    List<LiveMember> getMembers(Filter<LiveMember> filter);

    List<ApplyMember> getApplyMembers();

    LiveMember.AttendState getLinkMicStatus(String userId);

    LiveMember getFirstInLinkMicUser();

    boolean hasUserInLinkOrInviting();

    boolean hasLinkMicUser();

    boolean needShowLinkMicAnother();

    boolean isLinkMicOn(String userId);

    String getUnSupportNotice(String userId);

    void removeMember(String userId);

    void removeApplyMember(String userId);

    /**
     * Takes a RelativeLayout, while the client's setPreviewParent accepts any ViewGroup.
     */
    void setPreviewParent(RelativeLayout parent);

    void previewSelf();

    void previewMemberItemView(boolean useFrontCamera);

    void stopPreviewMemberItemView();

    void setCameraDefaultFacing(boolean front);

    void switchCamera();

    void toggleCamera(boolean on);

    boolean isCameraOpen();

    boolean isCameraFront();

    boolean isBeautyEnable();

    void setBeautyEnable(boolean enable);

    void muteSelf(ILiveSession.MuteType type, boolean mute);

    void getFrameData(DDCallback<FrameData> callback);

    void initVideoSink();

    boolean supportScreencast();

    boolean isScreencasting();

    void handleScreencast(Activity activity);

    /**
     * Takes an activity along with the Intent that the client's startScreencast calls grant.
     */
    void startScreencast(Activity activity, Intent data);
}
