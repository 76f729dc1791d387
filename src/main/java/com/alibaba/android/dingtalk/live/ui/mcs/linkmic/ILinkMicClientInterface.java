/*
 * Declares the operations of one link-mic client over a live engine session, with no behaviour of
 * its own. It covers setup and push control, member and applicant lists with their listeners,
 * screen and audio sharing, and local camera, microphone, preview and beauty controls. In the
 * shown code, BasePreviewStrategy creates a McsLinkMicClient as the implementation and drives its
 * preview, and VideoEffectSettingDialog is handed one.
 */
package com.alibaba.android.dingtalk.live.ui.mcs.linkmic;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicKickMembersRspModel;
import com.alibaba.android.dingtalk.live.rpc.models.GetNewestConfInfoRspModel;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.mcslive.ILiveSession;
import com.alibaba.android.mcslive.LiveMember;
import com.alibaba.android.mcslive.data.LiveInfo;
import com.alibaba.android.mcslive.error.ErrorListener;
import com.alibaba.android.mcslive.services.ScreencastService;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.mozisdk.utils.Filter;
import com.alibaba.wukong.Callback;

import java.util.List;

import unnamed.ApplyMember;
import unnamed.LiveInitOption;

/** A link-mic client: its session with the live engine, guests, screen share, camera and microphone. */
public interface ILinkMicClientInterface {
    void init(LiveInitOption option, Runnable onInitialized);

    void onUniformLiveCreate(LiveInfoObject liveInfo, DDCallback<Object> callback);

    void resumePushStream(String hostUid, String uuid, String confId, DDCallback<GetNewestConfInfoRspModel> callback);

    void startPush();

    void stopPush();

    ILiveSession getSession();

    String getConfId();

    String getUuid();

    void startLinkMicWithPeer(String userId);

    void endLinkMicWithPeer(String userId, Callback<LinkMicKickMembersRspModel> callback);

    void removeMember(String userId);

    void removeApplyMember(String userId);

    List<LiveMember> getMembers();

    List<LiveMember> getMembers(Filter<LiveMember> filter);

    List<ApplyMember> getApplyMembers();

    LiveMember.AttendState getLinkMicStatus(String userId);

    LiveMember getFirstInLinkMicUser();

    boolean hasUserInLinkOrInviting();

    boolean hasLinkMicUser();

    int getLinkMicLimitSize();

    String getUnSupportNotice(String userId);

    /**
     * Listeners are registered with each add method and dropped with its matching remove.
     */
    void addMemberListener(ILiveSession.MemberListener listener);

    void removeMemberListener(ILiveSession.MemberListener listener);

    void addApplyMemberListener(LiveInfo.ApplyListChangeListener listener);

    void removeApplyMemberListener(LiveInfo.ApplyListChangeListener listener);

    void addErrorListener(ErrorListener listener);

    void removeErrorListener(ErrorListener listener);

    void addLiveSdkStatsListener(ILiveSession.LiveSdkStatsListener listener);

    void removeLiveSdkStatsListener(ILiveSession.LiveSdkStatsListener listener);

    void addScreencastObserver(ScreencastService.ScreencastObserver observer);

    void removeScreencastObserver(ScreencastService.ScreencastObserver observer);

    void addAudioShareObserver(ScreencastService.AudioShareObserver observer);

    void removeAudioShareObserver(ScreencastService.AudioShareObserver observer);

    void startScreencast(Intent grant, DDCallback<Object> callback);

    void stopScreencast();

    boolean isScreencasting();

    void startAudioShare(DDCallback<Object> callback);

    void stopAudioShare();

    boolean isAudioSharing();

    boolean isCameraOpen();

    void muteSelf(ILiveSession.MuteType type, boolean mute);

    void toggleCamera(boolean on);

    /**
     * BasePreviewStrategy passes its preview RelativeLayout here before calling previewSelf.
     */
    void setPreviewParent(ViewGroup parent);

    void previewSelf();

    void previewMemberItemView(boolean useFrontCamera);

    void stopPreviewMemberItemView();

    /**
     * BasePreviewStrategy calls this to pause its preview, and before previewSelf when it reopens
     * the preview.
     */
    void removePreviewView();

    boolean isCameraFront();

    void switchCamera();

    /**
     * BasePreviewStrategy passes true (front) unless the create info's cameraId is 0, and does so
     * before previewSelf.
     */
    void setCameraDefaultFacing(boolean front);

    boolean isBeautyEnable();

    /**
     * BasePreviewStrategy sets this before previewSelf, then reads it back through isBeautyEnable
     * to report the state.
     */
    void setBeautyEnable(boolean enable);

    /**
     * BasePreviewStrategy calls this on release and then drops its reference, so its next use
     * creates a new client.
     */
    void destroy();
}
