// Stand-in for a conference session of the mozi RTC engine (an engine: no media flows). It keeps
// the conference state (ConfInfo), its members and their attend, mic and camera states, and tells
// the listeners of each change that the calls on it make; the interpretation channels it offers
// once started (startInterpretation) and the one listened to; who speaks as the media layer
// reports it (onVoiceActivity), the members' permissions as the server reports them
// (setPermission), the session's local and remote extensions and its MCS client.
package com.alibaba.android.mozisdk.conf;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.control.ControlType;
import com.alibaba.android.mozisdk.conf.commercial.ITrialManager;
import com.alibaba.android.mozisdk.conf.commercial.TrialManager;
import com.alibaba.android.mozisdk.conf.language.LanguageService;
import com.alibaba.android.mozisdk.conf.service.ConfBusinessService;
import com.alibaba.android.mozisdk.conf.record.CloudRecordLayout;
import com.alibaba.android.mozisdk.conf.record.RecordService;
import com.alibaba.android.mozisdk.SessionConfig;
import com.alibaba.android.mozisdk.conf.service.ControlService;
import com.alibaba.android.mozisdk.conf.service.PermissionService;
import com.alibaba.android.mozisdk.conf.service.SpeakDetectService;
import com.alibaba.android.mozisdk.conf.service.VoiceActiveDetectService;
import com.alibaba.android.mozisdk.mozi.client.McsClientInterface;
import com.alibaba.android.mozisdk.conf.subtitle.SubtitleInfo;
import com.alibaba.android.mozisdk.conf.subtitle.SubtitleService;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziControlCommonResultModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziSubTitleImMsgModel;
import com.alibaba.android.mozisdk.mozi.idl.models.SubtitleServiceResult;
import com.alibaba.android.mozisdk.utils.DDCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfSession implements IConfSession, ControlService, RecordService, SubtitleService, LanguageService,
        ConfBusinessService, SpeakDetectService, VoiceActiveDetectService, PermissionService {

    private final ConfInfo confInfo;
    private final Member self;
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final List<MemberListener> memberListeners = new CopyOnWriteArrayList<>();
    private final List<SessionEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private ConfState state = ConfState.Running;
    private int selfStatus;
    private boolean subtitleActive;
    private String speakLanguage = SubtitleInfo.LANGUAGES.get(0).type;
    private String listenLanguage = SubtitleInfo.LANGUAGES.get(0).type;
    private boolean bilingual;
    private final List<SubtitleListener> subtitleListeners = new CopyOnWriteArrayList<>();
    private final List<SubtitleMessageObserver> subtitleObservers = new CopyOnWriteArrayList<>();
    private final List<SubtitleSettingObserver> settingObservers = new CopyOnWriteArrayList<>();
    private final ITrialManager trialManager = new TrialManager();
    private final List<unnamed.ConfLanguage> languages = new ArrayList<>();
    private unnamed.ConfLanguage selectedLanguage;
    private boolean listenSourceTrack = true;
    private CloudRecordStatus recordStatus = new CloudRecordStatus(CloudRecordState.Idle, null);
    private final ConfExtension localExtension = new ConfExtension();
    private final ConfExtension remoteExtension = new ConfExtension();
    private final SessionConfig sessionConfig = new SessionConfig();
    private final List<ConfMember> speakers = new CopyOnWriteArrayList<>();
    private volatile ConfMember activeMember;
    private volatile boolean vadStreamActivated;
    private final List<PermissionListener> permissionListeners = new CopyOnWriteArrayList<>();
    private final owt.conference.api.OwtClient owtClient = new owt.conference.api.OwtClient();
    private final McsClientInterface.Options mcsOptions = new McsClientInterface.Options();
    private final McsClientInterface mcsClient = new McsClientInterface() {
        @Override
        public Options getOptions() {
            return mcsOptions;
        }

        @Override
        public owt.conference.api.OwtClient getClient() {
            return owtClient;
        }
    };

    public ConfSession(ConfInfo confInfo, UserAgent selfAgent, boolean selfHost) {
        this.confInfo = confInfo;
        this.self = new Member(selfAgent, true, selfHost);
        members.put(selfAgent.userId, self);
    }

    private final String instanceUuid = java.util.UUID.randomUUID().toString();

    @Override
    public String getInstanceUuid() {
        return instanceUuid;
    }

    @Override
    public ConfInfo getConfInfo() {
        return confInfo;
    }

    /** Adds a member (invited or joining) in the given attend state, or returns the one there. */
    public ConfMember addMember(UserAgent agent, boolean host, ConfMember.AttendState attendState) {
        Member member = members.get(agent.userId);
        if (member == null) {
            member = new Member(agent, false, host);
            member.attendState = attendState;
            members.put(agent.userId, member);
            for (MemberListener listener : memberListeners) {
                listener.onMemberAdd(member);
            }
        }
        return member;
    }

    @Override
    public ConfMember getMember(String uid) {
        return members.get(uid);
    }

    @Override
    public List<ConfMember> getMembers() {
        return new ArrayList<>(members.values());
    }

    public void addMemberListener(MemberListener listener) {
        memberListeners.add(listener);
    }

    public void removeMemberListener(MemberListener listener) {
        memberListeners.remove(listener);
    }

    /** Sets a member's mic, as the member or the host does; tells the listeners of a change. */
    public void setMic(ConfMember member, boolean open, ConfMember.StateCause cause) {
        Member m = (Member) member;
        if (m.micOpen != open) {
            m.micOpen = open;
            m.notifyChange(ConfMember.StateType.Mic, cause);
        }
    }

    /** Sets a member's attend state (joined, left, kicked ...) with its reason code. */
    public void setAttendState(ConfMember member, ConfMember.AttendState attendState, int subCode) {
        Member m = (Member) member;
        m.subCode = subCode;
        if (m.attendState != attendState) {
            m.attendState = attendState;
            m.notifyChange(ConfMember.StateType.Attend, ConfMember.StateCause.Other);
        }
    }

    @Override
    public ConfState getState() {
        return state;
    }

    @Override
    public String getConfId() {
        return confInfo.getConfId();
    }

    @Override
    public ConfMember getSelf() {
        return self;
    }

    @Override
    public <T> T getAPI(Class<T> type) {
        return type.isInstance(this) ? type.cast(this) : null;
    }

    @Override
    public boolean isLargeConf() {
        return false;
    }

    @Override
    public boolean isMicOpen() {
        return self.micOpen;
    }

    @Override
    public boolean isCameraOpen() {
        return self.cameraOpen;
    }

    @Override
    public void enableAudioPlay(boolean enable) {
    }

    /** Opens or closes the own mic; a mic the host locked stays closed for a member. */
    @Override
    public void enableAudioRecord(boolean enable) {
        if (enable && !self.isHost(true) && confInfo.isMicLocked()) {
            return;
        }
        setMic(self, enable, ConfMember.StateCause.Self);
    }

    /** Turns the own camera on or off; a camera the host locked stays off for a member. */
    @Override
    public void toggleCamera(boolean open, ConfMember.StateCause cause) {
        if (open && !self.isHost(true) && confInfo.isCameraLocked()) {
            return;
        }
        if (self.cameraOpen != open) {
            self.cameraOpen = open;
            self.notifyChange(ConfMember.StateType.Publish, cause);
        }
    }

    /** Starts or stops the own screen share; false while another member shares or when not sharing. */
    public boolean setScreenShare(boolean on) {
        String sharing = confInfo.getScreenSharingUid();
        if (on ? sharing != null : !self.getUid().equals(sharing)) {
            return false;
        }
        confInfo.setLocalScreenSharingUid(on ? self.getUid() : null);
        confInfo.setLocalScreenSharingTime(on ? System.currentTimeMillis() : 0);
        self.notifyChange(ConfMember.StateType.ScreenShare, ConfMember.StateCause.Self);
        return true;
    }

    public int getSelfStatus() {
        return selfStatus;
    }

    @Override
    public void reportSelfStatus(int status) {
        selfStatus = status;
    }

    @Override
    public void reportSelfStatus(unnamed.SelfStatusRequest request) {
        for (Integer status : request.statuses) {
            selfStatus = status;
        }
    }

    /** An incoming conference is declined and ends; one already in progress is left as it is. */
    @Override
    public void reject(unnamed.ReasonCode reason) {
        if (state == ConfState.Incoming) {
            setAttendState(self, ConfMember.AttendState.Left, reason.code);
            end();
        }
    }

    /** The media layer's side: an event (an McsCode) reaches the session's listeners. */
    public void onMediaEvent(com.alibaba.android.mozisdk.statistic.Event event) {
        for (SessionEventListener listener : eventListeners) {
            listener.onEvent(event);
        }
    }

    @Override
    public void setConfMediaFlag(int flag, long value) {
    }

    @Override
    public void addSessionEventListener(SessionEventListener listener) {
        eventListeners.add(listener);
    }

    /** The own user leaves; the conference goes on for the others. */
    @Override
    public void leave(int reason) {
        setAttendState(self, ConfMember.AttendState.Left, reason);
        end();
    }

    @Override
    public void terminate() {
        terminate(0);
    }

    /** Ends the conference for everyone. */
    @Override
    public void terminate(int reason) {
        for (Member member : new ArrayList<>(members.values())) {
            if (member.attendState == ConfMember.AttendState.Active) {
                setAttendState(member, ConfMember.AttendState.Left, reason);
            }
        }
        end();
    }

    private void end() {
        state = ConfState.Ended;
        confInfo.setEndTime(System.currentTimeMillis());
        ConfEngine.getInstance().onSessionEnded(this);
    }

    /** Mutes every member but the hosts; with allowSelfUnmute false the mics stay locked. */
    @Override
    public void muteAll(boolean allowSelfUnmute, DDCallback<Boolean> callback) {
        if (!self.isHost(true)) {
            callback.onFail(new unnamed.ApiError("403", "only a host mutes all"));
            return;
        }
        confInfo.setConferenceMode(allowSelfUnmute
                ? confInfo.getConferenceMode() & ~unnamed.ConferenceModeUtils.MIC_LOCKED
                : confInfo.getConferenceMode() | unnamed.ConferenceModeUtils.MIC_LOCKED);
        for (Member member : new ArrayList<>(members.values())) {
            if (!member.isHost(true)) {
                setMic(member, false, ConfMember.StateCause.Other);
            }
        }
        callback.onSuccess(true);
    }

    @Override
    public void unMuteAll(DDCallback<Boolean> callback) {
        if (!self.isHost(true)) {
            callback.onFail(new unnamed.ApiError("403", "only a host unmutes all"));
            return;
        }
        confInfo.setConferenceMode(confInfo.getConferenceMode() & ~unnamed.ConferenceModeUtils.MIC_LOCKED);
        callback.onSuccess(true);
    }

    /** A host calls a member who is not in the conference: the member is being called. */
    @Override
    public void callMember(String uid, DDCallback<Boolean> callback) {
        Member member = members.get(uid);
        unnamed.ApiError error = !self.isHost(true) ? new unnamed.ApiError("403", "only a host calls members")
                : member == null || member.attendState == ConfMember.AttendState.Active
                ? new unnamed.ApiError("400", "no member to call: " + uid) : null;
        if (error == null) {
            setAttendState(member, ConfMember.AttendState.Inviting, 0);
        }
        answer(callback, error);
    }

    /** The call to a member being called ends unanswered. */
    @Override
    public void cancelCall(String uid, DDCallback<Boolean> callback) {
        Member member = members.get(uid);
        unnamed.ApiError error = member == null || member.attendState != ConfMember.AttendState.Inviting
                ? new unnamed.ApiError("400", "no call to " + uid) : null;
        if (error == null) {
            setAttendState(member, ConfMember.AttendState.InviteFailed, 0);
        }
        answer(callback, error);
    }

    private static void answer(DDCallback<Boolean> callback, unnamed.ApiError error) {
        if (callback != null) {
            if (error == null) {
                callback.onSuccess(true);
            } else {
                callback.onFail(error);
            }
        }
    }

    @Override
    public CloudRecordStatus getCloudRecordStatus() {
        return recordStatus;
    }

    @Override
    public boolean startCloudRecord(CloudRecordLayout layout) {
        if (!self.isHost(true)) {
            return false;
        }
        recordStatus = new CloudRecordStatus(CloudRecordState.Recording, layout);
        return true;
    }

    private unnamed.ApiError subtitleError(String language) {
        if (!subtitleActive) {
            return new unnamed.ApiError("subtitle_inactive", "subtitles are off");
        }
        return SubtitleInfo.isSupported(language) ? null
                : new unnamed.ApiError("subtitle_language_unsupported", "no subtitles in " + language);
    }

    /** Turns live subtitles on for this conference. */
    public void startSubtitle() {
        subtitleActive = true;
    }

    @Override
    public boolean isSubtitleActive() {
        return subtitleActive;
    }

    @Override
    public String getCurrentSpeakLanguage() {
        return speakLanguage;
    }

    @Override
    public void setCurrentSpeakLanguage(String language) {
        speakLanguage = language;
    }

    @Override
    public String getCurrentListenLanguage() {
        return listenLanguage;
    }

    @Override
    public boolean isBilingual() {
        return bilingual;
    }

    @Override
    public void changeSpeakLanguage(String language, DDCallback<MoziControlCommonResultModel> callback) {
        unnamed.ApiError error = subtitleError(language);
        if (error != null) {
            callback.onFail(error);
            return;
        }
        callback.onSuccess(new MoziControlCommonResultModel());
    }

    @Override
    public void subscribeSubtitle(String language, boolean bilingual, DDCallback<SubtitleServiceResult> callback) {
        unnamed.ApiError error = subtitleError(language);
        if (error != null) {
            callback.onFail(error);
            return;
        }
        listenLanguage = language;
        this.bilingual = bilingual;
        callback.onSuccess(new SubtitleServiceResult(language));
    }

    @Override
    public void notifyListenChanged(String language) {
        for (SubtitleListener listener : subtitleListeners) {
            listener.onListenLanguageChanged(language);
        }
        for (SubtitleSettingObserver observer : settingObservers) {
            observer.onListenChanged();
        }
    }

    @Override
    public void notifyBilingualChanged(boolean bilingual) {
        for (SubtitleListener listener : subtitleListeners) {
            listener.onBilingualChanged(bilingual);
        }
        for (SubtitleSettingObserver observer : settingObservers) {
            observer.onBilingualChanged();
        }
    }

    @Override
    public void addSubtitleListener(SubtitleListener listener) {
        subtitleListeners.add(listener);
    }

    @Override
    public void addSubtitleMessageObserver(SubtitleMessageObserver observer) {
        subtitleObservers.add(observer);
    }

    @Override
    public void removeSubtitleMessageObserver(SubtitleMessageObserver observer) {
        subtitleObservers.remove(observer);
    }

    @Override
    public void addSettingObserver(SubtitleSettingObserver observer) {
        settingObservers.add(observer);
    }

    @Override
    public void removeSettingObserver(SubtitleSettingObserver observer) {
        settingObservers.remove(observer);
    }

    @Override
    public void leaveSubtitle() {
        subtitleActive = false;
    }

    /** The server's subtitle push: handed to the observers while subtitles are on. */
    public void receiveSubtitleMessage(MoziSubTitleImMsgModel msgModel) {
        if (subtitleActive) {
            for (SubtitleMessageObserver observer : subtitleObservers) {
                observer.onReceiveSubtitleMessage(msgModel);
            }
        }
    }

    @Override
    public ITrialManager getTrialManager() {
        return trialManager;
    }

    /** Opens interpretation in the given channels; the own user listens to none of them yet. */
    public void startInterpretation(List<unnamed.ConfLanguage> channels) {
        languages.clear();
        languages.addAll(channels);
        selectedLanguage = null;
    }

    @Override
    public List<unnamed.ConfLanguage> getLanguageList() {
        return new ArrayList<>(languages);
    }

    @Override
    public unnamed.ConfLanguage getSelectedLanguage() {
        return selectedLanguage;
    }

    @Override
    public boolean isListenSourceTrack() {
        return listenSourceTrack;
    }

    @Override
    public void setListenSourceTrack(boolean listen) {
        listenSourceTrack = listen;
    }

    @Override
    public ConfExtension getLocalExtension() {
        return localExtension;
    }

    @Override
    public ConfExtension getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    @Override
    public McsClientInterface getMcsClient() {
        return mcsClient;
    }

    /** A host sets a value of the conference's extension, which the server hands to every member. */
    @Override
    public void updateConfExtension(String key, String value, DDCallback callback) {
        unnamed.ApiError error = self.isHost(true) ? null : new unnamed.ApiError("403", "only a host changes the conference");
        if (error == null) {
            remoteExtension.putString(key, value);
        }
        answer(callback, error);
    }

    /** The media layer's side: the member starts or stops speaking; the last to start is the active member. */
    public void onVoiceActivity(ConfMember member, boolean speaking) {
        if (speaking) {
            speakers.remove(member);
            speakers.add(member);
            activeMember = member;
        } else {
            speakers.remove(member);
            if (activeMember == member) {
                activeMember = speakers.isEmpty() ? null : speakers.get(speakers.size() - 1);
            }
        }
    }

    /** The media layer's side: its voice activity detection stream runs or stops. */
    public void setVadStreamActivated(boolean activated) {
        vadStreamActivated = activated;
    }

    @Override
    public List<ConfMember> getSpeakers() {
        return new ArrayList<>(speakers);
    }

    @Override
    public boolean isVadStreamActivated() {
        return vadStreamActivated;
    }

    @Override
    public boolean isSpeaking(String uid) {
        for (ConfMember member : speakers) {
            if (member.getUid().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ConfMember getActiveMember() {
        return activeMember;
    }

    /** The server's side: a member asks for a permission (enabled) or withdraws the request. */
    public void setPermission(ConfMember member, String key, boolean enabled) {
        Member m = (Member) member;
        unnamed.PermissionInfo newInfo = new unnamed.PermissionInfo(key, enabled);
        unnamed.PermissionInfo oldInfo = m.permissions.put(key, newInfo);
        for (PermissionListener listener : permissionListeners) {
            listener.onMemberPermissionChange(member, key, oldInfo, newInfo);
        }
    }

    @Override
    public void addPermissionListener(PermissionListener listener) {
        if (!permissionListeners.contains(listener)) {
            permissionListeners.add(listener);
        }
    }

    @Override
    public void removePermissionListener(PermissionListener listener) {
        permissionListeners.remove(listener);
    }

    /** One member of this session. */
    class Member implements ConfMember {
        final UserAgent agent;
        final boolean isSelf;
        boolean host;
        AttendState attendState = AttendState.Active;
        int subCode;
        boolean micOpen;
        boolean cameraOpen;
        final List<StateChangeListener> listeners = new CopyOnWriteArrayList<>();
        final Map<String, unnamed.PermissionInfo> permissions = new java.util.concurrent.ConcurrentHashMap<>();

        Member(UserAgent agent, boolean isSelf, boolean host) {
            this.agent = agent;
            this.isSelf = isSelf;
            this.host = host;
        }

        void notifyChange(StateType type, StateCause cause) {
            StateChangeEvent event = new StateChangeEvent(this, type, cause);
            for (StateChangeListener listener : listeners) {
                listener.onStateChange(event);
            }
            for (MemberListener listener : memberListeners) {
                listener.onMemberStateChange(event);
            }
        }

        @Override
        public UserAgent getAgent() {
            return agent;
        }

        @Override
        public String getUid() {
            return agent.userId;
        }

        @Override
        public boolean isSelf() {
            return isSelf;
        }

        @Override
        public boolean isSipUser() {
            return false;
        }

        @Override
        public boolean isHost(boolean withCoHost) {
            return host;
        }

        @Override
        public AttendState getAttendState() {
            return attendState;
        }

        @Override
        public int getSubCode() {
            return subCode;
        }

        @Override
        public boolean setAttendState(AttendState attendState, int subCode, String extension) {
            if (this.attendState == attendState && this.subCode == subCode) {
                return false;
            }
            ConfSession.this.setAttendState(this, attendState, subCode);
            return true;
        }

        @Override
        public AudioInputState getAudioInputState() {
            return agent.isPstnUser() ? AudioInputState.Pstn : AudioInputState.App;
        }

        @Override
        public ChatState getChatState() {
            return ChatState.STATE_NONE;
        }

        @Override
        public boolean isMicOpen() {
            return micOpen;
        }

        @Override
        public unnamed.PermissionInfo getPermissionInfo(String key) {
            return permissions.get(key);
        }

        @Override
        public boolean isCameraOpen() {
            return cameraOpen;
        }

        /** Renames the member; a member may not rename itself while the host locks nicknames. */
        @Override
        public void setNickname(String nickname, StateCause cause) {
            if (cause == StateCause.Self && !host
                    && confInfo.getNickLockStatus() == ConfInfo.NickLockStatus.LOCK) {
                return;
            }
            agent.userNick = nickname;
        }

        @Override
        public void addStateChangeListener(StateChangeListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeStateChangeListener(StateChangeListener listener) {
            listeners.remove(listener);
        }
    }
}
