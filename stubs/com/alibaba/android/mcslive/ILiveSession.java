// Stand-in for a session of the MCS live RTC engine (device/engine: plain stand-in): the live and
// conference it belongs to, its members (the own one first) and link-mic applicants, whether the
// own stream is pushed, the local camera and mic, the members' changes, the engine's statistics and
// its captured frames. LiveEngine makes one current; no media flows.
package com.alibaba.android.mcslive;

import com.alibaba.android.mcslive.data.LiveInfo;
import com.alibaba.android.mozisdk.utils.DDCallback;

import java.util.List;

import owt.base.utils.SdkStatsList;
import unnamed.FrameData;

public interface ILiveSession {

    /** What a mute applies to, with its code on the wire. */
    enum MuteType {
        AUDIO(1),
        VIDEO(2);

        private final int code;

        MuteType(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }

    interface MemberListener {
        void onMemberAdd(LiveMember member);

        void onMemberRemove(LiveMember member);

        void onMemberStateChange(LiveMember.StateChange change);
    }

    interface LiveSdkStatsListener {
        void onStats(SdkStatsList sdkStatsList);
    }

    /** Whether several members may link in at once. */
    boolean isMultiLink();

    void toggleCamera(boolean on);

    void toggleCamera(boolean on, LiveMember.StateCause cause);

    void toggleMic(boolean on);

    void toggleMic(boolean on, LiveMember.StateCause cause);

    void getFrameData(DDCallback<FrameData> callback);

    void initVideoSink();

    String getLiveUuid();

    String getConfId();

    /** The members, the own one first. */
    List<LiveMember> getMembers();

    /** The link-mic applicants. */
    LiveInfo getLiveInfo();

    boolean isPublishing();

    void setPublishing(boolean publishing);

    /** Invites a viewer to link in: a member who is Inviting until the viewer answers. */
    void inviteMember(String uid);

    /** Removes a linked or invited member; false when there is none by that uid. */
    boolean kickMember(String uid);

    /** Leaves the session: it is no longer current. */
    void end();

    boolean isEnded();
}
