/*
 * Holds the client-side state of one conference: identifiers, names, times, a bit-packed
 * conference mode, lock and waiting-room flags, the participant and stream lists, and two listener
 * lists. Once enableControl sets controlled, the waiting-room and lock getters stop reading local
 * fields and derive answers from ControlSetting objects, which getControlSetting builds from
 * confInfoModel and userSetting on each call; the matching conf-lock, nick-lock and waiting-room
 * setters then do nothing. New models arrive through setConfInfoModel or updateUserSetting, which
 * hand off to updateControlSettings only while controlled. updateControlSettings compares every
 * ControlType before and after the swap and calls the control listeners, and for WaitingRoom also
 * the state listeners, for each change it finds. A set of predicates classifies the call from
 * confType and the scene string.
 */
package com.alibaba.android.mozisdk.conf;

import androidx.annotation.NonNull;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.EngineConfig;
import com.alibaba.android.mozisdk.conf.control.ControlSetting;
import com.alibaba.android.mozisdk.conf.control.ControlType;
import com.alibaba.android.mozisdk.conf.service.confrpc.object.CreateConfResultObject;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfControlInfoModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfInfoConfigModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfInfoModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfLiveInfoModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfUserModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziMeetingGroupModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziUserSettingModel;
import com.alibaba.android.mozisdk.utils.DDLog;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ControlSettingFactory;
import unnamed.ConferenceModeUtils;
import unnamed.ObjectUtils;
import unnamed.Participant;
import unnamed.StreamInfo;
import unnamed.StringUtils;

/**
 * Fields are public, so code that reads waitingRoom, confLockStatus or nickLockStatus directly
 * gets the local value even when controlled is true; only the getters switch to control settings.
 */
public class ConfInfo {

    /**
     * Nothing in this class assigns it; each guarded method passes it and a per-method key string
     * to AndroidInstantRuntime.support before running its own body, and it is static, so one
     * handler serves every instance.
     */
    private static transient IpChange $ipChange;

    /**
     * Int-backed nickname lock state, where UNLOCK carries 0 and LOCK carries 1, as returned by
     * value().
     */
    public enum NickLockStatus {
        UNLOCK(0), LOCK(1);

        private int mValue;

        public int value() {
            return mValue;
        }

        private NickLockStatus(int val) {
            mValue = val;
        }

        /**
         * Maps 0 and 1 back to constants; any other int, such as 2 or -1, returns null, so callers
         * converting raw values must handle null. This overloads, and does not replace, the enum's
         * built-in valueOf(String).
         */
        public static NickLockStatus valueOf(int val) {
            switch (val) {
                case 0: {
                    return UNLOCK;
                }
                case 1: {
                    return LOCK;
                }
            }
            return null;
        }
    }

    /**
     * Conference lock state with the same 0/1 layout as NickLockStatus, kept as a separate type so
     * the two locks cannot be passed for each other.
     */
    public enum LockStatus {
        UNLOCK(0), LOCK(1);

        private int mValue;

        public int value() {
            return mValue;
        }

        private LockStatus(int val) {
            mValue = val;
        }

        /**
         * Same mapping as NickLockStatus.valueOf: 0 gives UNLOCK, 1 gives LOCK, anything else
         * gives null.
         */
        public static LockStatus valueOf(int val) {
            switch (val) {
                case 0: {
                    return UNLOCK;
                }
                case 1: {
                    return LOCK;
                }
            }
            return null;
        }
    }

    public int role;

    public MoziConfUserModel confUser;

    /**
     * While non-null, its screenSharingTime and screenSharingUid win over the local screen-sharing
     * fields in the two screen-sharing getters.
     */
    public MoziMeetingGroupModel meetingGroup;

    // 本地缓存的用于生成control snapshot; 当且仅当controlled为true时被读取
    public MoziConfInfoModel confInfoModel;

    /**
     * Second input, with confInfoModel, to ControlSettingFactory; it is written only inside
     * updateControlSettings, so a value passed to updateUserSetting while not controlled is not
     * kept.
     */
    public MoziUserSettingModel userSetting;

    public long duration;

    /**
     * Fallback that getScreenSharingTime returns only while meetingGroup counts as null.
     */
    public long localScreenSharingTime;

    /**
     * 会议是否开启等候室
     */
    public boolean waitingRoom;

    public boolean legacyFlag;

    /**
     * Independent of cameraLocked: it has its own accessor pair, and isCameraLocked never reads
     * it.
     */
    public boolean cameraLockedFlag;

    /**
     * 主持人是否锁定摄像头
     */
    public boolean cameraLocked;

    public String extension;

    public String traceId;

    /**
     * 是否受控
     */
    public boolean controlled;

    /**
     * 会议ID
     */
    public String confId;

    /**
     * 我的用户ID
     */
    public String userId;

    public String userName;

    public String confName;

    public String subject;

    public String remarks;

    public long startTimeMillis;

    public long joinTime;

    /**
     * mode，也包括mic，camera mute
     */
    public int conferenceMode;

    public String region;

    /**
     * 主持人用户ID
     */
    public String ownerUid;

    public String passCode;

    public MoziConfInfoConfigModel confInfoConfig;

    public String roomCode;

    public long createTime;

    public long endTime;

    public MoziConfLiveInfoModel liveInfo;

    public MoziConfControlInfoModel controlInfo;

    public CreateConfResultObject createResult;

    /**
     * Fallback that getScreenSharingUid returns only while meetingGroup counts as null.
     */
    public String localScreenSharingUid;

    /**
     * 主持人用户Name
     */
    public String ownerName;

    public String confCode;

    /**
     * 会议锁
     */
    public LockStatus confLockStatus = LockStatus.UNLOCK;

    /**
     * Starts at -1 until setSessionState is called; the setter stores any int without checking it.
     */
    public int sessionState = -1;

    /**
     * 昵称锁
     */
    public NickLockStatus nickLockStatus = NickLockStatus.UNLOCK;

    public boolean enabled = true;

    /**
     * 会议参与者信息
     */
    public List<Participant> participants = new ArrayList<>();

    /**
     * 会议最新的streams信息
     */
    public final List<StreamInfo> streams = new ArrayList<>();

    /**
     * 会议状态监听器列表
     */
    public final List<StateChangeListener> stateChangeListeners = new CopyOnWriteArrayList<>();

    /**
     * [主持人管控] 配置变更监听器列表
     */
    public List<IConfSession.UserManager> controlListeners = new CopyOnWriteArrayList<>();

    /**
     * 会议类型
     */
    public ConfType confType;

    /**
     * 会议场景
     */
    public String scene;

    /**
     * Leaves scene null, which isVideoMeeting treats as a video meeting when confType is
     * VideoConf; the scene-specific predicates need a matching scene string.
     */
    public ConfInfo(ConfType confType) {
        this.confType = confType;
    }

    /**
     * Sets both confType and scene, the two inputs every call-type predicate below reads.
     */
    public ConfInfo(ConfType confType, String scene) {
        this.confType = confType;
        this.scene = scene;
    }

    /**
     * StreamInfo变更事件
     */
    public void setStreams(List<StreamInfo> streams) {
        // When support returns true for this method's key, the call goes to the IpChange with this
        // and the arguments, and the rest of the body is skipped; the same guard opens most
        // methods in the class.
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "209117309")) {
            change.ipc$dispatch("209117309", new Object[]{this, streams});
            return;
        }

        // Refills the final list in place, so views already returned by getStreams see the new
        // content. Passing a getStreams view back in leaves the list empty, because clear empties
        // the shared backing list before addAll reads it; a null argument throws from addAll after
        // the list has already been cleared.
        this.streams.clear();
        this.streams.addAll(streams);
    }

    /**
     * 参与者变更事件
     */
    public void setParticipants(List<Participant> participants) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "399408697")) {
            change.ipc$dispatch("399408697", new Object[]{this, participants});
            return;
        }

        // Same clear-then-copy as setStreams: passing the list from getParticipants back in
        // empties it, and a null argument throws after the list has been cleared.
        this.participants.clear();
        this.participants.addAll(participants);
    }

    /**
     * 获取会议中参与者列表
     */
    public List<Participant> getParticipants() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1040180597")) {
            return (List) change.ipc$dispatch("-1040180597", new Object[]{this});
        }
        // Returns the live mutable list, not a copy, so a caller's edits change this object's
        // state directly.
        return participants;
    }

    /**
     * 获取会议中流信息列表, 不可变更
     */
    public List<StreamInfo> getStreams() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1508686289")) {
            return (List) change.ipc$dispatch("-1508686289", new Object[]{this});
        }
        // The wrapper is a live read-only view of the same list, so it reflects later setStreams
        // calls, and attempts to modify it through the view throw.
        return Collections.unmodifiableList(streams);
    }

    /**
     * 获取双流共享者时间
     */
    public long getScreenSharingTime() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-454083042")) {
            return (Long) change.ipc$dispatch("-454083042", new Object[]{this});
        }
        // Once a meetingGroup is set, its value is used even if it is zero; setting meetingGroup
        // back to null returns to the local value.
        return ObjectUtils.isNull(meetingGroup) ? localScreenSharingTime : meetingGroup.screenSharingTime;
    }

    /**
     * 获取双流共享者id
     */
    public String getScreenSharingUid() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "810796087")) {
            return (String) change.ipc$dispatch("810796087", new Object[]{this});
        }
        // Same precedence as getScreenSharingTime: the group's uid first, the local uid only while
        // meetingGroup counts as null.
        return ObjectUtils.isNull(meetingGroup) ? localScreenSharingUid : meetingGroup.screenSharingUid;
    }

    public void setLocalScreenSharingTime(long localScreenSharingTime) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1464355866")) {
            change.ipc$dispatch("-1464355866", new Object[]{this, localScreenSharingTime});
            return;
        }
        this.localScreenSharingTime = localScreenSharingTime;
    }

    public void setLocalScreenSharingUid(String localScreenSharingUid) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1806919801")) {
            change.ipc$dispatch("-1806919801", new Object[]{this, localScreenSharingUid});
            return;
        }
        this.localScreenSharingUid = localScreenSharingUid;
    }

    /**
     * 是否开启等候室
     */
    public boolean isWaitingRoom() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1497729268")) {
            return (Boolean) change.ipc$dispatch("-1497729268", new Object[]{this});
        }
        // When controlled, the answer comes from the WaitingRoom setting built from the current
        // models on every call, and the waitingRoom field is ignored.
        if (controlled) {
            return getControlSetting(ControlType.WaitingRoom).d();
        }

        return waitingRoom;
    }

    /**
     * 会议: 场景-视频会议，会话类型-音频最小化模式
     */
    public boolean isAudioConf() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-793247725")) {
            return (Boolean) change.ipc$dispatch("-793247725", new Object[]{this});
        }
        // True only when confType is VideoConf and scene equals "audio_conf"; isAudioConfMode
        // gives the same answer.
        return confType == ConfType.VideoConf && StringUtils.equals(scene, "audio_conf");
    }

    /**
     * 会议: 场景-视频会议，会话类型-音频最小化模式
     */
    public boolean isAudioConfMode() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1236951691")) {
            return (Boolean) change.ipc$dispatch("1236951691", new Object[]{this});
        }
        // Delegates entirely, so the two audio-conference checks cannot disagree.
        return isAudioConf();
    }

    public boolean isVideoMeeting() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "645952462")) {
            return (Boolean) change.ipc$dispatch("645952462", new Object[]{this});
        }

        // Any confType other than VideoConf is never a video meeting, whatever the scene.
        if (confType != ConfType.VideoConf) {
            return false;
        }

        // A VideoConf with no scene at all counts as a video meeting.
        if (scene == null) {
            return true;
        }

        // The switch compares case-sensitively: "cloud_call" returns false, while "Cloud_Call"
        // falls through and ends up true.
        switch (scene) {
            case "single_talk":
            case "cloud_call":
            case "audio_conf":
            case "audio_talk":
            case "flash_meeting":
                return false;
            default:
                break;
        }

        // Unlike the switch, this check ignores case, so "VOICE_DING" also reaches it. A
        // voice_ding scene is a video meeting only while the VOICE_DING_SWITCH_TO_MCS property is
        // false; when it is true, isMcsCall reports the call instead.
        if ("voice_ding".equalsIgnoreCase(scene) && ConfEngine.o().m().getProperty(EngineConfig.GrayKey.VOICE_DING_SWITCH_TO_MCS)) {
            return false;
        }

        return true;
    }

    /**
     * 麦克风锁定
     */
    public boolean isMicLocked() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-237946440")) {
            return (Boolean) change.ipc$dispatch("-237946440", new Object[]{this});
        }
        // When controlled, the LockMic setting decides; otherwise the lock is decoded from the
        // conferenceMode bits, so setConferenceMode changes the result.
        if (controlled) {
            return getControlSetting(ControlType.LockMic).d();
        }

        return ConferenceModeUtils.isMicLocked(conferenceMode);
    }

    /**
     * 摄像头锁定
     */
    public boolean isCameraLocked() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "29542006")) {
            return (Boolean) change.ipc$dispatch("29542006", new Object[]{this});
        }
        // When controlled, the LockCamera setting decides; otherwise the cameraLocked field is
        // returned, not cameraLockedFlag.
        if (controlled) {
            return getControlSetting(ControlType.LockCamera).d();
        }

        return cameraLocked;
    }

    public String getRegion() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "707069310")) {
            return (String) change.ipc$dispatch("707069310", new Object[]{this});
        }
        return region;
    }

    public void setRegion(String region) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-950779872")) {
            change.ipc$dispatch("-950779872", new Object[]{this, region});
            return;
        }
        this.region = region;
    }

    public String getRoomCode() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "256757778")) {
            return (String) change.ipc$dispatch("256757778", new Object[]{this});
        }
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1044245924")) {
            change.ipc$dispatch("1044245924", new Object[]{this, roomCode});
            return;
        }
        this.roomCode = roomCode;
    }

    public long getCreateTime() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "37279968")) {
            return (Long) change.ipc$dispatch("37279968", new Object[]{this});
        }
        return createTime;
    }

    public void setCreateTime(long createTime) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-603046556")) {
            change.ipc$dispatch("-603046556", new Object[]{this, createTime});
            return;
        }
        this.createTime = createTime;
    }

    public long getStartTimeMillis() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1433723786")) {
            return (Long) change.ipc$dispatch("-1433723786", new Object[]{this});
        }
        return startTimeMillis;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-584981106")) {
            change.ipc$dispatch("-584981106", new Object[]{this, startTimeMillis});
            return;
        }
        this.startTimeMillis = startTimeMillis;
    }

    public long getJoinTime() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1029577631")) {
            return (Long) change.ipc$dispatch("1029577631", new Object[]{this});
        }
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "20723437")) {
            change.ipc$dispatch("20723437", new Object[]{this, joinTime});
            return;
        }
        this.joinTime = joinTime;
    }

    public long getEndTime() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-200058590")) {
            return (Long) change.ipc$dispatch("-200058590", new Object[]{this});
        }
        return endTime;
    }

    public void setEndTime(long endTime) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-258260534")) {
            change.ipc$dispatch("-258260534", new Object[]{this, endTime});
            return;
        }
        this.endTime = endTime;
    }

    public long getDuration() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1522643722")) {
            return (Long) change.ipc$dispatch("-1522643722", new Object[]{this});
        }
        return duration;
    }

    public void setDuration(long duration) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1591708278")) {
            change.ipc$dispatch("1591708278", new Object[]{this, duration});
            return;
        }
        this.duration = duration;
    }

    public String getSubject() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-897411521")) {
            return (String) change.ipc$dispatch("-897411521", new Object[]{this});
        }
        return subject;
    }

    public void setSubject(String subject) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1932281217")) {
            change.ipc$dispatch("-1932281217", new Object[]{this, subject});
            return;
        }
        this.subject = subject;
    }

    public MoziConfControlInfoModel getControlInfo() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-611426324")) {
            return (MoziConfControlInfoModel) change.ipc$dispatch("-611426324", new Object[]{this});
        }
        return controlInfo;
    }

    public String getScene() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-811730004")) {
            return (String) change.ipc$dispatch("-811730004", new Object[]{this});
        }
        return scene;
    }

    public void setScene(String scene) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1010079926")) {
            change.ipc$dispatch("-1010079926", new Object[]{this, scene});
            return;
        }
        this.scene = scene;
    }

    public MoziConfInfoModel getConfInfoModel() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1305388805")) {
            return (MoziConfInfoModel) change.ipc$dispatch("1305388805", new Object[]{this});
        }
        return confInfoModel;
    }

    /**
     * [会议数据Model]: 会议详情
     */
    public void setConfInfoModel(MoziConfInfoModel confInfoModel) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "61903093")) {
            change.ipc$dispatch("61903093", new Object[]{this, confInfoModel});
            return;
        }
        // The model is stored only through updateControlSettings, paired with the current
        // userSetting; while not controlled, the argument is dropped and confInfoModel keeps its
        // old value.
        if (controlled) {
            updateControlSettings(confInfoModel, userSetting);
        }
    }

    public MoziConfInfoConfigModel getConfInfoConfig() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "760642295")) {
            return (MoziConfInfoConfigModel) change.ipc$dispatch("760642295", new Object[]{this});
        }
        return confInfoConfig;
    }

    public void setConfInfoConfig(MoziConfInfoConfigModel confInfoConfig) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1841048441")) {
            change.ipc$dispatch("-1841048441", new Object[]{this, confInfoConfig});
            return;
        }
        this.confInfoConfig = confInfoConfig;
    }

    public void setMeetingGroup(MoziMeetingGroupModel meetingGroup) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "666324733")) {
            change.ipc$dispatch("666324733", new Object[]{this, meetingGroup});
            return;
        }
        // A non-null group switches both screen-sharing getters to the group's values, and null
        // switches them back to the local fields.
        this.meetingGroup = meetingGroup;
    }

    public MoziConfUserModel getConfUser() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1071117501")) {
            return (MoziConfUserModel) change.ipc$dispatch("-1071117501", new Object[]{this});
        }
        return confUser;
    }

    public void setConfUser(MoziConfUserModel confUser) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2041831343")) {
            change.ipc$dispatch("-2041831343", new Object[]{this, confUser});
            return;
        }
        this.confUser = confUser;
    }

    public void setLiveInfo(MoziConfLiveInfoModel liveInfo) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "582519380")) {
            change.ipc$dispatch("582519380", new Object[]{this, liveInfo});
            return;
        }
        this.liveInfo = liveInfo;
    }

    public ConfType getConfType() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1924338662")) {
            return (ConfType) change.ipc$dispatch("-1924338662", new Object[]{this});
        }
        return confType;
    }

    public String getConfId() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1229401554")) {
            return (String) change.ipc$dispatch("-1229401554", new Object[]{this});
        }
        return confId;
    }

    public void setConfId(String confId) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1072996088")) {
            change.ipc$dispatch("-1072996088", new Object[]{this, confId});
            return;
        }
        this.confId = confId;
    }

    public boolean isMcsCall() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1006906763")) {
            return (Boolean) change.ipc$dispatch("1006906763", new Object[]{this});
        }
        // Only VideoConf calls can qualify. For example, scene "audio_talk" or "cloud_call" gives
        // true, "voice_ding" gives the value of the VOICE_DING_SWITCH_TO_MCS property, and any
        // other scene gives false.
        boolean isMcsCall = false;
        if (confType == ConfType.VideoConf) {
            if (StringUtils.equals(scene, "audio_talk")
                    || StringUtils.equals(scene, "cloud_call")) {
                isMcsCall = true;
            } else if (StringUtils.equals(scene, "voice_ding")) {
                isMcsCall = ConfEngine.o().m().getProperty(EngineConfig.GrayKey.VOICE_DING_SWITCH_TO_MCS);
            }
        }
        return isMcsCall;
    }

    public boolean isVoiceDingMcs() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1554044701")) {
            return (Boolean) change.ipc$dispatch("1554044701", new Object[]{this});
        }
        boolean isVoiceDingMcs = false;
        // The property is read first, even when confType is not VideoConf; the result is true only
        // when the property is on, confType is VideoConf and scene equals "voice_ding", matching
        // the voice_ding branch of isMcsCall.
        if (ConfEngine.o().m().getProperty(EngineConfig.GrayKey.VOICE_DING_SWITCH_TO_MCS)) {

            if (confType == ConfType.VideoConf
                    && StringUtils.equals(scene, "voice_ding")) {
                isVoiceDingMcs = true;
            }
        }
        return isVoiceDingMcs;
    }

    public boolean isSingleTalk() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1848860346")) {
            return (Boolean) change.ipc$dispatch("-1848860346", new Object[]{this});
        }
        // A VideoTalk conference counts as a single talk whatever its scene; a VideoConf needs the
        // scene "single_talk".
        return (confType == ConfType.VideoConf
                && StringUtils.equals(scene, "single_talk"))
                ||
                (confType == ConfType.VideoTalk);
    }

    public boolean isSpecialCall() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-56807055")) {
            return (Boolean) change.ipc$dispatch("-56807055", new Object[]{this});
        }
        // For example, a VideoTalk conference with any scene is special through isSingleTalk, and
        // a VideoConf with scene "cloud_call" is special through isMcsCall.
        return isMcsCall() || isSingleTalk();
    }

    public CreateConfResultObject getCreateResult() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1022316888")) {
            return (CreateConfResultObject) change.ipc$dispatch("1022316888", new Object[]{this});
        }
        return createResult;
    }

    /**
     * [API] 设置会议名称
     */
    public void setConfName(String confName) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1458453784")) {
            change.ipc$dispatch("-1458453784", new Object[]{this, confName});
            return;
        }
        this.confName = confName;
    }

    public String getConfName() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1664611914")) {
            return (String) change.ipc$dispatch("-1664611914", new Object[]{this});
        }
        return confName;
    }

    public String getOwnerUid() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1369273694")) {
            return (String) change.ipc$dispatch("-1369273694", new Object[]{this});
        }
        return ownerUid;
    }

    public String getUserId() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1279691221")) {
            return (String) change.ipc$dispatch("1279691221", new Object[]{this});
        }
        return userId;
    }

    public String getUserName() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1613547671")) {
            return (String) change.ipc$dispatch("1613547671", new Object[]{this});
        }
        return userName;
    }

    public int getConferenceMode() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1902921980")) {
            return (Integer) change.ipc$dispatch("-1902921980", new Object[]{this});
        }
        return conferenceMode;
    }

    public void setConferenceMode(int conferenceMode) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-692452218")) {
            change.ipc$dispatch("-692452218", new Object[]{this, conferenceMode});
            return;
        }
        this.conferenceMode = conferenceMode;
    }

    public int getSessionState() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2059639522")) {
            return (Integer) change.ipc$dispatch("-2059639522", new Object[]{this});
        }
        return sessionState;
    }

    public LockStatus getConfLockStatus() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-476580146")) {
            return (LockStatus) change.ipc$dispatch("-476580146", new Object[]{this});
        }
        // While controlled, the result is always LOCK or UNLOCK, chosen from the LockConf
        // setting's d(); otherwise the field is returned, which can be null if null was stored
        // before control was enabled.
        if (controlled) {

            if (getControlSetting(ControlType.LockConf).d()) {
                return LockStatus.LOCK;
            } else {
                return LockStatus.UNLOCK;
            }
        }
        return confLockStatus;
    }

    public void setConfLockStatus(LockStatus confLockStatus) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2897532")) {
            change.ipc$dispatch("-2897532", new Object[]{this, confLockStatus});
            return;
        }
        // Ignored while controlled; an earlier value stays in the field, but the getter no longer
        // reads it.
        if (controlled) {
            return;
        }
        this.confLockStatus = confLockStatus;
    }

    public String getPassCode() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2140206365")) {
            return (String) change.ipc$dispatch("-2140206365", new Object[]{this});
        }
        return passCode;
    }

    public void setPassCode(String passCode) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "756825843")) {
            change.ipc$dispatch("756825843", new Object[]{this, passCode});
            return;
        }
        this.passCode = passCode;
    }

    public NickLockStatus getNickLockStatus() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1195846994")) {
            return (NickLockStatus) change.ipc$dispatch("-1195846994", new Object[]{this});
        }
        // Same switch as getConfLockStatus, using the LockNick setting, so the result is never
        // null while controlled.
        if (controlled) {
            if (getControlSetting(ControlType.LockNick).d()) {
                return NickLockStatus.LOCK;
            } else {
                return NickLockStatus.UNLOCK;
            }
        }
        return nickLockStatus;
    }

    public void setNickLockStatus(NickLockStatus nickLockStatus) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1101134466")) {
            change.ipc$dispatch("-1101134466", new Object[]{this, nickLockStatus});
            return;
        }
        // Ignored while controlled, for the same reason as setConfLockStatus.
        if (controlled) {
            return;
        }
        this.nickLockStatus = nickLockStatus;
    }

    /**
     * 获取麦克风(媒体层)静音状态
     */
    public boolean isAudioEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2051795930")) {
            return (Boolean) change.ipc$dispatch("-2051795930", new Object[]{this});
        }
        // Always decoded from conferenceMode, with no switch to control settings, unlike
        // isMicLocked.
        return ConferenceModeUtils.isAudioEnabled(conferenceMode);
    }

    /**
     * 获取摄像头(媒体层)静音状态
     */
    public boolean isVideoEnabled() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1313940447")) {
            return (Boolean) change.ipc$dispatch("-1313940447", new Object[]{this});
        }
        // Decoded from the same conferenceMode value as isAudioEnabled, so a single
        // setConferenceMode call can change both answers.
        return ConferenceModeUtils.isVideoEnabled(conferenceMode);
    }

    public void setUserId(String userId) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1898615465")) {
            change.ipc$dispatch("1898615465", new Object[]{this, userId});
            return;
        }
        this.userId = userId;
    }

    public void setControlInfo(MoziConfControlInfoModel controlInfo) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1002894130")) {
            change.ipc$dispatch("-1002894130", new Object[]{this, controlInfo});
            return;
        }
        this.controlInfo = controlInfo;
    }

    public void setCreateResult(CreateConfResultObject createResult) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-459152592")) {
            change.ipc$dispatch("-459152592", new Object[]{this, createResult});
            return;
        }
        this.createResult = createResult;
    }

    public void setCameraLockedFlag(boolean cameraLockedFlag) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1924849138")) {
            change.ipc$dispatch("1924849138", new Object[]{this, cameraLockedFlag});
            return;
        }
        this.cameraLockedFlag = cameraLockedFlag;
    }

    public void setSessionState(int sessionState) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-364438716")) {
            change.ipc$dispatch("-364438716", new Object[]{this, sessionState});
            return;
        }
        this.sessionState = sessionState;
    }

    public void setRemarks(String remarks) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-518575826")) {
            change.ipc$dispatch("-518575826", new Object[]{this, remarks});
            return;
        }
        this.remarks = remarks;
    }

    public void setOwnerName(String ownerName) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1471886036")) {
            change.ipc$dispatch("-1471886036", new Object[]{this, ownerName});
            return;
        }
        this.ownerName = ownerName;
    }

    public void setOwnerUid(String ownerUid) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-1114065132")) {
            change.ipc$dispatch("-1114065132", new Object[]{this, ownerUid});
            return;
        }
        this.ownerUid = ownerUid;
    }

    public boolean getCameraLockedFlag() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2033371646")) {
            return (Boolean) change.ipc$dispatch("-2033371646", new Object[]{this});
        }
        return cameraLockedFlag;
    }

    public void setUserName(String userName) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "971737791")) {
            change.ipc$dispatch("971737791", new Object[]{this, userName});
            return;
        }
        this.userName = userName;
    }

    @Deprecated
    public void setLegacyFlag(boolean legacyFlag) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-518110252")) {
            change.ipc$dispatch("-518110252", new Object[]{this, legacyFlag});
            return;
        }
        if (this.legacyFlag != legacyFlag) {
            this.legacyFlag = legacyFlag;
        }
    }

    /**
     * 仲裁结果更新
     */
    public void updateUserSetting(MoziUserSettingModel userSetting) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-908637981")) {
            change.ipc$dispatch("-908637981", new Object[]{this, userSetting});
            return;
        }

        // Mirrors setConfInfoModel by pairing the new user setting with the current confInfoModel;
        // while not controlled, the argument is dropped.
        if (controlled) {
            updateControlSettings(confInfoModel, userSetting);
        }
    }

    /**
     * [主持人管控] 开启受控模式
     */
    public void enableControl() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1770781619")) {
            change.ipc$dispatch("1770781619", new Object[]{this});
            return;
        }
        // One-way in this class: nothing here sets controlled back to false. Until the first
        // updateControlSettings call, the settings are built from whatever confInfoModel and
        // userSetting already hold, which is null unless assigned through the public fields.
        controlled = true;
    }

    public boolean isCloudCall() {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-2017208486")) {
            return (Boolean) change.ipc$dispatch("-2017208486", new Object[]{this});
        }
        boolean isCloudCall = false;
        // True only for a VideoConf whose scene equals "cloud_call", a case that isMcsCall also
        // reports as true.
        if (confType == ConfType.VideoConf
                && StringUtils.equals(scene, "cloud_call")) {
            isCloudCall = true;
        }
        return isCloudCall;
    }

    public void setCameraLocked(boolean cameraLocked) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-737129530")) {
            change.ipc$dispatch("-737129530", new Object[]{this, cameraLocked});
            return;
        }
        this.cameraLocked = cameraLocked;
    }

    /**
     * [主持人管控监听器] 注册
     */
    public void addControlListener(IConfSession.UserManager listener) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "652909322")) {
            change.ipc$dispatch("652909322", new Object[]{this, listener});
            return;
        }
        // Null is ignored, and a listener equal to one already registered is not added twice, so
        // each listener gets one callback per change.
        if (listener != null && !controlListeners.contains(listener)) {
            controlListeners.add(listener);
        }
    }

    /**
     * [主持人管控监听器] 移除
     */
    public void removeControlListener(IConfSession.UserManager listener) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1888197811")) {
            change.ipc$dispatch("1888197811", new Object[]{this, listener});
            return;
        }
        if (listener != null) {
            // Removes the first equal entry; because the list is copy-on-write, a loop in
            // updateControlSettings that has already started still calls a listener removed during
            // that loop.
            controlListeners.remove(listener);
        }
    }

    /**
     * [会议状态监听器] 注册
     */
    public void addStateChangeListener(StateChangeListener listener) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-598240541")) {
            change.ipc$dispatch("-598240541", new Object[]{this, listener});
            return;
        }

        // Same null and duplicate filtering as addControlListener, applied to the state listener
        // list.
        if (listener != null && !stateChangeListeners.contains(listener)) {
            stateChangeListeners.add(listener);
        }
    }

    /**
     * [会议状态监听器] 移除
     */
    public void removeStateChangeListener(StateChangeListener listener) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1103023692")) {
            change.ipc$dispatch("1103023692", new Object[]{this, listener});
            return;
        }

        // Null is ignored; removing a listener that was never added has no effect.
        if (listener != null) {
            stateChangeListeners.remove(listener);
        }
    }

    /**
     * [会议状态变更事件] 会议状态回调
     */
    public final void notifyStateChange(StateType stateType) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-970801715")) {
            change.ipc$dispatch("-970801715", new Object[]{this, stateType});
            return;
        }

        // One event object is built per call and shared by every listener in that pass.
        ConfInfo.StateChangeEvent event = new ConfInfo.StateChangeEvent();
        ConfInfo.StateChangeEvent.setStateType(event, stateType);

        // Listeners run synchronously on the caller's thread, in registration order, over a
        // snapshot of the copy-on-write list; an exception from one listener propagates and skips
        // the rest.
        for (ConfInfo.StateChangeListener listener : stateChangeListeners) {
            listener.onStateChange(event);
        }
    }

    /**
     * 主持人设置等候室开关后同步更新到SDK
     */
    public void setWaitingRoom(boolean waitingRoom) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "214476528")) {
            change.ipc$dispatch("214476528", new Object[]{this, waitingRoom});
            return;
        }
        // While controlled, the waiting room follows the WaitingRoom control setting instead, and
        // its state notification comes from updateControlSettings.
        if (controlled) {
            return;
        }

        // Notifies only on a real change: setting true while already true does nothing, while
        // false to true stores the value and notifies state listeners.
        boolean stateChanged = this.waitingRoom != waitingRoom;
        if (stateChanged) {
            this.waitingRoom = waitingRoom;
            notifyStateChange(StateType.WaitingRoom);
        }
    }

    /**
     * 开启受控配置后，更新会议详情替代model
     * 涉及控制增强配置，做变更比对
     */
    public final void updateControlSettings(MoziConfInfoModel newConfInfoModel, MoziUserSettingModel newUserSetting) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "-677302899")) {
            change.ipc$dispatch("-677302899", new Object[]{this, newConfInfoModel, newUserSetting});
            return;
        }
        // 1. 记录所有的会议控制类型的旧值
        Map<ControlType, ControlSetting> old = new HashMap<>();
        // Takes a snapshot of every ControlType before the models change, each setting built from
        // the models still in place, so the later comparison sees the values from before the
        // update.
        for (ControlType controlType : ControlType.values()) {
            ControlSetting oldSetting = getControlSetting(controlType);
            old.put(controlType, oldSetting);
        }

        // 2. model更新
        this.confInfoModel = newConfInfoModel;
        // Both fields are replaced together, so the new settings are computed from the new pair;
        // null arguments are stored as they are.
        this.userSetting = newUserSetting;

        // 3. 遍历比对，设置项有变更时回调
        for (Map.Entry<ControlType, ControlSetting> kv : old.entrySet()) {
            ControlType controlType = kv.getKey();
            ControlSetting oldSetting = kv.getValue();
            ControlSetting newSetting = getControlSetting(controlType);
            // A change counts only when d() differs between the old and new settings; settings
            // whose d() results match produce no log line and no callback.
            if (oldSetting.d() == newSetting.d()) {
                continue;
            }
            // Logs the type and both a() values through DDLog.e before any listener runs.
            String msg = "control setting change, type: " + kv.getKey() + ", old: " + oldSetting.a() + ", new: " + newSetting.a();
            DDLog.e("ConfInfo", msg);

            // Every registered control listener receives the type and both setting objects, in
            // registration order.
            for (IConfSession.UserManager listener : controlListeners) {
                listener.onControlSettingChanged(controlType, oldSetting, newSetting);
            }

            // 等候室配置变更时，通知会议状态监听器
            if (kv.getKey() == ControlType.WaitingRoom) {
                // This gives waiting-room listeners the same event that setWaitingRoom sends when
                // not controlled, after the control listeners have run. When several types change
                // at once, they are reported in HashMap iteration order, which is not guaranteed
                // to follow ControlType order.
                notifyStateChange(StateType.WaitingRoom);
            }
        }
    }

    @NonNull
    public ControlSetting getControlSetting(ControlType controlType) {
        IpChange change = $ipChange;
        if (AndroidInstantRuntime.support(change, "1771515724")) {
            return (ControlSetting) change.ipc$dispatch("1771515724", new Object[]{this, controlType});
        }
        // Not cached: each call asks the factory again with the current models, so every
        // controlled getter reflects the latest updateControlSettings call.
        return ControlSettingFactory.create(confInfoModel, userSetting, controlType);
    }

    /**
     * 会议变更事件
     */
    public static class StateChangeEvent {
        /**
         * Has its own dispatch field, separate from the one in ConfInfo, and it guards only
         * getStateType.
         */
        private static transient IpChange $ipChange;

        public StateType stateType;

        /**
         * A static helper with no dispatch guard that stores the type on the given event and
         * returns the same type.
         */
        public static StateType setStateType(StateChangeEvent event, StateType stateType) {
            event.stateType = stateType;
            return stateType;
        }

        public StateType getStateType() {
            IpChange change = $ipChange;
            if (AndroidInstantRuntime.support(change, "-1606386738")) {
                return (ConfInfo.StateType) change.ipc$dispatch("-1606386738", new Object[]{this});
            }
            return stateType;
        }
    }

    /**
     * 会议变更监听
     */
    public interface StateChangeListener {
        /**
         * Called from notifyStateChange on the thread that caused the change.
         */
        void onStateChange(@NonNull StateChangeEvent event);
    }

    /**
     * 会议变更类型
     */
    public enum StateType {
        /**
         * WaitingRoom is the only type, and it is sent both by setWaitingRoom and by
         * updateControlSettings.
         */
        WaitingRoom
    }

    /** Whether a phone call taken during the conference hangs up the conference (off unless set). */
    public boolean hangupOnPstn;

    /**
     * A plain read with no dispatch guard, unlike the other accessors; it is false unless the
     * public field has been set.
     */
    public boolean shouldHangupOnPstn() {
        return hangupOnPstn;
    }
}
