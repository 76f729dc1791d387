/*
 * Drives a live's link-mic through LiveEngine: init keeps the options, onUniformLiveCreate or
 * resumePushStream opens an engine session for the live's uuid, and startPush and stopPush publish
 * on it and end it. onUniformLiveCreate needs init first and refuses the join otherwise. Guest
 * invites and removals first go to the live server through LiveRpcCalls and act on the session
 * only when the server succeeds. Member queries go through getSession, which treats an ended
 * session as none, so they give empty lists or null until a live is joined again. Camera facing,
 * beauty and mute live only in fields here, and only toggleCamera also reaches the session.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicAddMembersReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicAddMembersRspModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicKickMembersReqModel;
import com.alibaba.android.dingtalk.live.linkmics.models.LinkMicKickMembersRspModel;
import com.alibaba.android.dingtalk.live.rpc.models.GetNewestConfInfoRspModel;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.mcslive.ILiveSession;
import com.alibaba.android.mcslive.LiveEngine;
import com.alibaba.android.mcslive.LiveMember;
import com.alibaba.android.mcslive.data.LiveInfo;
import com.alibaba.android.mcslive.error.ErrorListener;
import com.alibaba.android.mcslive.services.ScreencastService;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.mozisdk.utils.Filter;
import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The live engine's link-mic client: joins the live's conference through the engine (which makes
 * the session current), pushes the own stream, invites and removes guests through the live server
 * and the session, shares the screen, and keeps the camera facing, beauty and mute state the calls
 * set, showing the own preview as a plain view in the given parent.
 */
public class McsLinkMicClient implements ILinkMicClientInterface {
    /** Members a live may hold at once: the anchor and one guest, or more with multi link. */
    private static final int LINK_LIMIT = 2;
    /**
     * getLinkMicLimitSize returns this when multiLink is set and LINK_LIMIT otherwise: 4 versus 2.
     */
    private static final int MULTI_LINK_LIMIT = 4;

    /**
     * Every listener and observer below is registered on this engine or its screencast service,
     * never on a session.
     */
    private final LiveEngine engine = LiveEngine.getInstance();
    /**
     * Set by setPreviewParent; without it previewSelf adds nothing.
     */
    private ViewGroup previewParent;
    /**
     * Non-null exactly while a preview is shown, which isCameraOpen relies on.
     */
    private View previewView;
    /**
     * Only stored and read back; nothing here passes the facing to the engine.
     */
    private boolean cameraFront = true;
    private boolean beautyEnable;
    private boolean audioMuted;
    private boolean videoMuted;
    /**
     * Null until init; onUniformLiveCreate refuses and startPush cannot join again while it is
     * null.
     */
    private LiveInitOption option;
    /**
     * May hold an ended session after stopPush; getSession filters that out, and startPush
     * replaces it.
     */
    private ILiveSession session;
    /**
     * The live of the last join, kept so startPush can join again and the server requests can name
     * the live.
     */
    private String uuid;
    /**
     * Set only by onUniformLiveCreate; resumePushStream and startPush reuse the last value.
     */
    private boolean multiLink;

    @Override
    public void init(LiveInitOption option, Runnable onInitialized) {
        this.option = option;
        // Runs the callback synchronously on the caller's thread, after the option is stored.
        LiveEngine.log("[mcs] client init role=", option.role, " uid=", option.uid);
        if (onInitialized != null) {
            onInitialized.run();
        }
    }

    /** Joins the live's conference as its anchor; refused before init or without a live. */
    @Override
    public void onUniformLiveCreate(LiveInfoObject liveInfo, DDCallback<Object> callback) {
        if (option == null || liveInfo == null || TextUtils.isEmpty(liveInfo.liveUuid)) {
            // option is checked first, so a missing init is reported even when the live is missing
            // too.
            callback.onFail(new ApiError("-1", option == null ? "client not initialized" : "no live"));
            return;
        }
        uuid = liveInfo.liveUuid;
        multiLink = liveInfo.enableMultiLinkMic;
        // The new session becomes the current one and is also handed to the callback as its
        // result.
        session = engine.startSession(uuid, null, option.uid, multiLink);
        callback.onSuccess(session);
    }

    /** Joins again the conference the live last had (a new one when none is named). */
    @Override
    public void resumePushStream(String hostUid, String uuid, String confId, DDCallback<GetNewestConfInfoRspModel> callback) {
        if (TextUtils.isEmpty(uuid)) {
            // On failure the stored uuid and session stay as they were.
            callback.onFail(new ApiError("-1", "no live"));
            return;
        }
        this.uuid = uuid;
        // An empty confId is passed as null; hostUid, not option.uid, is the joining user, so this
        // path works without init.
        session = engine.startSession(uuid, TextUtils.isEmpty(confId) ? null : confId, hostUid, multiLink);
        GetNewestConfInfoRspModel rsp = new GetNewestConfInfoRspModel();
        // The response is built here from the session, not fetched from the server.
        rsp.conferenceId = session.getConfId();
        rsp.uuid = uuid;
        callback.onSuccess(rsp);
    }

    /** Publishes the own stream, joining the live's conference again when the last push ended it. */
    @Override
    public void startPush() {
        // A session ended by stopPush is replaced, so push after stop joins the stored live again
        // with no conference id.
        if (session == null || session.isEnded()) {
            if (option == null || uuid == null) {
                // Nothing has joined yet, so there is no live to publish to; the call only logs.
                LiveEngine.log("[mcs] startPush before the live was joined");
                return;
            }
            session = engine.startSession(uuid, null, option.uid, multiLink);
        }
        session.setPublishing(true);
    }

    /** Stops publishing and leaves the session. */
    @Override
    public void stopPush() {
        if (session != null) {
            // The reference is kept; getSession then reports null because the session has ended.
            session.end();
        }
    }

    @Override
    public ILiveSession getSession() {
        // An ended session counts as no session for every caller.
        return session == null || session.isEnded() ? null : session;
    }

    @Override
    public String getConfId() {
        // Unlike getSession, this reads an ended session too, so the last conference id remains
        // after stopPush.
        return session == null ? null : session.getConfId();
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    /** Asks the live server to add the viewer to the conference, then invites them in the session. */
    @Override
    public void startLinkMicWithPeer(String userId) {
        // s is captured so the server's answer acts on the session that was current when the
        // request went out.
        ILiveSession s = getSession();
        if (s == null || TextUtils.isEmpty(userId)) {
            LiveEngine.log("[mcs] startLinkMicWithPeer without session, uid=", userId);
            return;
        }
        LinkMicAddMembersReqModel req = new LinkMicAddMembersReqModel();
        req.conferenceId = s.getConfId();
        req.uuid = uuid;
        // The server takes the uid as a one-element list of longs.
        req.memberUids = Collections.singletonList(ConvertUtils.toLong(userId));
        LiveRpcCalls.addMembersUniform(req, new Callback<LinkMicAddMembersRspModel>() {
            @Override
            public void onSuccess(LinkMicAddMembersRspModel rsp) {
                // The session invite waits for the server; a server failure is only logged and the
                // caller hears nothing.
                s.inviteMember(userId);
            }

            @Override
            public void onException(String code, String reason) {
                LiveEngine.log("[mcs] addMembers failed ", code, " ", reason);
            }

            @Override
            public void onProgress(LinkMicAddMembersRspModel rsp, int progress) {
            }
        });
    }

    /** Asks the live server to remove the guest, then removes them from the session. */
    @Override
    public void endLinkMicWithPeer(String userId, Callback<LinkMicKickMembersRspModel> callback) {
        ILiveSession s = getSession();
        LinkMicKickMembersReqModel req = new LinkMicKickMembersReqModel();
        // With no open session the request goes out with a null conference id.
        req.conferenceId = s == null ? null : s.getConfId();
        req.uuid = uuid;
        req.memberUid = ConvertUtils.toLong(userId);
        LiveRpcCalls.kickLinkMicMembers(req, new Callback<LinkMicKickMembersRspModel>() {
            @Override
            public void onSuccess(LinkMicKickMembersRspModel rsp) {
                // Removal from the session, then the caller's callback, both only after the server
                // agrees; a server failure goes to the callback unchanged.
                s.kickMember(userId);
                callback.onSuccess(rsp);
            }

            @Override
            public void onException(String code, String reason) {
                callback.onException(code, reason);
            }

            @Override
            public void onProgress(LinkMicKickMembersRspModel rsp, int progress) {
            }
        });
    }

    /** Removes the member from the session only. */
    @Override
    public void removeMember(String userId) {
        ILiveSession s = getSession();
        if (s != null) {
            // No server call: only the session drops the member.
            s.kickMember(userId);
        }
    }

    @Override
    public void removeApplyMember(String userId) {
        ILiveSession s = getSession();
        if (s != null) {
            // Applicants live in the session's LiveInfo, not in its member list.
            s.getLiveInfo().removeApplyMember(userId);
        }
    }

    @Override
    public List<LiveMember> getMembers() {
        ILiveSession s = getSession();
        // A fresh empty list when there is no open session.
        return s == null ? new ArrayList<>() : s.getMembers();
    }

    @Override
    public List<LiveMember> getMembers(Filter<LiveMember> filter) {
        List<LiveMember> kept = new ArrayList<>();
        for (LiveMember m : getMembers()) {
            // A null filter keeps every member; order follows the session's list.
            if (filter == null || filter.accept(m)) {
                kept.add(m);
            }
        }
        return kept;
    }

    @Override
    public List<ApplyMember> getApplyMembers() {
        ILiveSession s = getSession();
        return s == null ? new ArrayList<>() : s.getLiveInfo().getApplyMembers();
    }

    /** The member's state, null for one who is not in the session. */
    @Override
    public LiveMember.AttendState getLinkMicStatus(String userId) {
        for (LiveMember m : getMembers()) {
            // TextUtils.equals compares without throwing on a null uid.
            if (TextUtils.equals(m.getUid(), userId)) {
                return m.getAttendState();
            }
        }
        return null;
    }

    /** The guest who linked in first. */
    @Override
    public LiveMember getFirstInLinkMicUser() {
        // "First" is the first non-self Active member in the session's own order, so it depends on
        // how the session lists members.
        List<LiveMember> linked = getMembers(m -> !m.isSelf() && m.getAttendState() == LiveMember.AttendState.Active);
        return linked.isEmpty() ? null : linked.get(0);
    }

    @Override
    public boolean hasUserInLinkOrInviting() {
        // Unlike hasLinkMicUser, a guest still being invited counts here too.
        return !getMembers(m -> !m.isSelf() && (m.getAttendState() == LiveMember.AttendState.Active
                || m.getAttendState() == LiveMember.AttendState.Inviting)).isEmpty();
    }

    @Override
    public boolean hasLinkMicUser() {
        return getFirstInLinkMicUser() != null;
    }

    @Override
    public int getLinkMicLimitSize() {
        // Example: a live joined with enableMultiLinkMic true gives 4, otherwise 2.
        return multiLink ? MULTI_LINK_LIMIT : LINK_LIMIT;
    }

    /** The engine names no guest whose app cannot link in. */
    @Override
    public String getUnSupportNotice(String userId) {
        return null;
    }

    @Override
    public void addMemberListener(ILiveSession.MemberListener listener) {
        // The listener add and remove calls below forward to the engine, so they keep working
        // across session changes.
        engine.addMemberListener(listener);
    }

    @Override
    public void removeMemberListener(ILiveSession.MemberListener listener) {
        engine.removeMemberListener(listener);
    }

    @Override
    public void addApplyMemberListener(LiveInfo.ApplyListChangeListener listener) {
        engine.addApplyListChangeListener(listener);
    }

    @Override
    public void removeApplyMemberListener(LiveInfo.ApplyListChangeListener listener) {
        engine.removeApplyListChangeListener(listener);
    }

    @Override
    public void addErrorListener(ErrorListener listener) {
        engine.addErrorListener(listener);
    }

    @Override
    public void removeErrorListener(ErrorListener listener) {
        engine.removeErrorListener(listener);
    }

    @Override
    public void addLiveSdkStatsListener(ILiveSession.LiveSdkStatsListener listener) {
        engine.addLiveSdkStatsListener(listener);
    }

    @Override
    public void removeLiveSdkStatsListener(ILiveSession.LiveSdkStatsListener listener) {
        engine.removeLiveSdkStatsListener(listener);
    }

    @Override
    public void addScreencastObserver(ScreencastService.ScreencastObserver observer) {
        // Screencast and audio-share observers belong to the engine's ScreencastService.
        engine.getScreencastService().addScreencastObserver(observer);
    }

    @Override
    public void removeScreencastObserver(ScreencastService.ScreencastObserver observer) {
        engine.getScreencastService().removeScreencastObserver(observer);
    }

    @Override
    public void addAudioShareObserver(ScreencastService.AudioShareObserver observer) {
        engine.getScreencastService().addAudioShareObserver(observer);
    }

    @Override
    public void removeAudioShareObserver(ScreencastService.AudioShareObserver observer) {
        engine.getScreencastService().removeAudioShareObserver(observer);
    }

    /** Shares the screen the capture grant allows, in place of the camera. */
    @Override
    public void startScreencast(Intent grant, DDCallback<Object> callback) {
        // The first argument tells the service whether a session is open and not ended.
        engine.getScreencastService().start(getSession() != null, grant, callback);
    }

    @Override
    public void stopScreencast() {
        engine.getScreencastService().stop();
    }

    @Override
    public boolean isScreencasting() {
        return engine.getScreencastService().isScreencasting();
    }

    @Override
    public void startAudioShare(DDCallback<Object> callback) {
        engine.getScreencastService().startAudioShare(callback);
    }

    @Override
    public void stopAudioShare() {
        engine.getScreencastService().stopAudioShare();
    }

    @Override
    public boolean isAudioSharing() {
        return engine.getScreencastService().isAudioSharing();
    }

    @Override
    public boolean isCameraOpen() {
        // Needs both a shown preview and video not muted: after toggleCamera(true) with no
        // previewSelf yet, this is still false.
        return previewView != null && !videoMuted;
    }

    @Override
    public void muteSelf(ILiveSession.MuteType type, boolean mute) {
        // Any type other than VIDEO sets the audio flag; the session is not told.
        if (type == ILiveSession.MuteType.VIDEO) {
            videoMuted = mute;
        } else {
            audioMuted = mute;
        }
    }

    /** Turns the camera on or off. */
    @Override
    public void toggleCamera(boolean on) {
        // The flag is set even with no open session, so isCameraOpen reflects it once a preview
        // exists.
        videoMuted = !on;
        ILiveSession s = getSession();
        if (s != null) {
            s.toggleCamera(on);
        }
    }

    @Override
    public void setPreviewParent(ViewGroup parent) {
        previewParent = parent;
    }

    @Override
    public void previewSelf() {
        // Makes the preview once; later calls do nothing while it exists.
        if (previewParent != null && previewView == null) {
            previewView = new View(previewParent.getContext());
            // Index 0 puts the full-size preview behind the parent's other children.
            previewParent.addView(previewView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The own preview in the guests' layout, on the given camera. */
    @Override
    public void previewMemberItemView(boolean useFrontCamera) {
        // The facing is only stored before the preview is shown.
        cameraFront = useFrontCamera;
        previewSelf();
    }

    @Override
    public void stopPreviewMemberItemView() {
        removePreviewView();
    }

    @Override
    public void removePreviewView() {
        // Detaches from whatever parent holds it now; the field is cleared even when it was not
        // attached, so the next previewSelf builds a new view.
        if (previewView != null && previewView.getParent() instanceof ViewGroup) {
            ((ViewGroup) previewView.getParent()).removeView(previewView);
        }
        previewView = null;
    }

    @Override
    public boolean isCameraFront() {
        return cameraFront;
    }

    @Override
    public void switchCamera() {
        // Flips only the stored flag.
        cameraFront = !cameraFront;
    }

    @Override
    public void setCameraDefaultFacing(boolean front) {
        cameraFront = front;
    }

    @Override
    public boolean isBeautyEnable() {
        return beautyEnable;
    }

    @Override
    public void setBeautyEnable(boolean enable) {
        beautyEnable = enable;
    }

    /** Leaves the session and takes the preview away. */
    @Override
    public void destroy() {
        // The session ends before its reference is dropped; option and uuid stay, so a later
        // startPush would join the same live again.
        stopPush();
        session = null;
        removePreviewView();
        // Cleared so previewSelf adds nothing until setPreviewParent is called again.
        previewParent = null;
    }
}
