// Stand-in for the MCS live RTC engine's session (device/engine: plain stand-in): its members and
// applicants change with the calls made on it and with what the viewers' side sends (applying,
// answering an invitation, leaving); no media flows.
package com.alibaba.android.mcslive;

import android.text.TextUtils;

import com.alibaba.android.mcslive.data.LiveInfo;
import com.alibaba.android.mozisdk.utils.DDCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiError;
import unnamed.ApplyMember;
import unnamed.FrameData;

public class LiveSessionImpl implements ILiveSession {

    private static final class Member implements LiveMember {
        final String uid;
        final boolean self;
        AttendState attendState;
        PublishState publishState = PublishState.NotPublish;

        Member(String uid, boolean self, AttendState attendState) {
            this.uid = uid;
            this.self = self;
            this.attendState = attendState;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public boolean isSelf() {
            return self;
        }

        @Override
        public AttendState getAttendState() {
            return attendState;
        }

        @Override
        public PublishState getPublishState() {
            return publishState;
        }
    }

    private final LiveEngine engine;
    private final String liveUuid;
    private final String confId;
    private final boolean multiLink;
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final LiveInfo liveInfo;
    private boolean publishing;
    private boolean cameraOn = true;
    private boolean micOn = true;
    private boolean ended;

    public LiveSessionImpl(LiveEngine engine, String liveUuid, String confId, String selfUid, boolean multiLink) {
        this.engine = engine;
        this.liveUuid = liveUuid;
        this.confId = confId;
        this.multiLink = multiLink;
        this.liveInfo = new LiveInfo(engine == null ? null : engine.applyListeners);
        if (selfUid != null) {
            Member self = new Member(selfUid, true, LiveMember.AttendState.Active);
            members.put(selfUid, self);
        }
    }

    @Override
    public String getLiveUuid() {
        return liveUuid;
    }

    @Override
    public String getConfId() {
        return confId;
    }

    @Override
    public synchronized List<LiveMember> getMembers() {
        return new ArrayList<>(members.values());
    }

    @Override
    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    @Override
    public boolean isMultiLink() {
        return multiLink;
    }

    @Override
    public boolean isPublishing() {
        return publishing;
    }

    @Override
    public void setPublishing(boolean publishing) {
        this.publishing = publishing;
        for (Member m : members.values()) {
            if (m.self) {
                m.publishState = publishing ? LiveMember.PublishState.Publishing : LiveMember.PublishState.NotPublish;
                notifyChange(m, LiveMember.StateType.Publish);
            }
        }
    }

    @Override
    public void inviteMember(String uid) {
        if (ended || TextUtils.isEmpty(uid) || members.containsKey(uid)) {
            return;
        }
        liveInfo.removeApplyMember(uid);
        Member member = new Member(uid, false, LiveMember.AttendState.Inviting);
        synchronized (this) {
            members.put(uid, member);
        }
        if (engine != null) {
            for (MemberListener l : engine.memberListeners) {
                l.onMemberAdd(member);
            }
        }
    }

    @Override
    public boolean kickMember(String uid) {
        Member member = members.get(uid);
        if (member == null || member.self) {
            return false;
        }
        member.attendState = LiveMember.AttendState.Kicked;
        remove(member);
        return true;
    }

    /** A viewer asks to link in. */
    public void onApply(String uid) {
        if (!ended && !members.containsKey(uid)) {
            liveInfo.addApplyMember(new ApplyMember(uid));
        }
    }

    /** An invited viewer accepts (then links in and publishes) or turns the invitation down. */
    public void onInviteAnswer(String uid, boolean accept) {
        Member member = members.get(uid);
        if (member == null || member.attendState != LiveMember.AttendState.Inviting) {
            return;
        }
        member.attendState = accept ? LiveMember.AttendState.Active : LiveMember.AttendState.InviteFailed;
        if (accept) {
            member.publishState = LiveMember.PublishState.Publishing;
        }
        notifyChange(member, LiveMember.StateType.Attend);
        if (!accept) {
            remove(member);
        }
    }

    @Override
    public void end() {
        if (!ended) {
            ended = true;
            publishing = false;
            if (engine != null) {
                engine.onSessionEnded(this);
            }
        }
    }

    @Override
    public boolean isEnded() {
        return ended;
    }

    @Override
    public void toggleCamera(boolean on) {
        cameraOn = on;
    }

    @Override
    public void toggleCamera(boolean on, LiveMember.StateCause cause) {
        toggleCamera(on);
    }

    @Override
    public void toggleMic(boolean on) {
        micOn = on;
    }

    @Override
    public void toggleMic(boolean on, LiveMember.StateCause cause) {
        toggleMic(on);
    }

    /** No video flows, so there is never a frame to give. */
    @Override
    public void getFrameData(DDCallback<FrameData> callback) {
        if (callback != null) {
            callback.onFail(new ApiError("-1", cameraOn ? "no video frame" : "camera off"));
        }
    }

    @Override
    public void initVideoSink() {
    }

    private void remove(Member member) {
        synchronized (this) {
            members.remove(member.uid);
        }
        if (engine != null) {
            for (MemberListener l : engine.memberListeners) {
                l.onMemberRemove(member);
            }
        }
    }

    private void notifyChange(Member member, LiveMember.StateType type) {
        if (engine != null) {
            for (MemberListener l : engine.memberListeners) {
                l.onMemberStateChange(new LiveMember.StateChange(member, type));
            }
        }
    }
}
