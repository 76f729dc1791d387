// Stand-in for a conference session of the mozi RTC engine (device/engine: plain stand-in): its
// state, its own member, the services it offers (getAPI) and its listeners.
package com.alibaba.android.mozisdk.conf;

import com.alibaba.android.mozisdk.conf.control.ControlType;
import com.alibaba.android.mozisdk.statistic.Event;

public interface IConfSession {

    enum ConfState {
        Init,
        Calling,
        Incoming,
        Running,
        Ended
    }

    /** Why a session was created or ended. */
    enum ConfCause {
        Unknown,
        Self,
        Remote,
        Timeout
    }

    /** Host-control changes of the session. */
    interface UserManager {
        void onControlSettingChanged(ControlType type, Object oldSetting, Object newSetting);
    }

    interface MemberListener {
        void onMemberAdd(ConfMember member);

        void onMemberRemove(ConfMember member);

        void onMemberStateChange(ConfMember.StateChangeEvent event);
    }

    interface SessionEventListener {
        void onEvent(Event event);

        void onServerDisconnected();
    }

    ConfState getState();

    ConfInfo getConfInfo();

    /** Turns the own camera on or off. */
    void toggleCamera(boolean open, ConfMember.StateCause cause);

    /** Declines an incoming conference. */
    void reject(unnamed.ReasonCode reason);

    /** Reports the own statuses to the conference server in one request. */
    void reportSelfStatus(unnamed.SelfStatusRequest request);

    /** The conference id. */
    String getConfId();

    /** The id of this session object, new for each session the engine makes. */
    String getInstanceUuid();

    ConfMember getSelf();

    /** Every member of the conference, the own one first. */
    java.util.List<ConfMember> getMembers();

    /** The member with the user id, or null. */
    ConfMember getMember(String uid);

    /** The service of the given type this session offers, or null. */
    <T> T getAPI(Class<T> type);

    boolean isLargeConf();

    boolean isMicOpen();

    boolean isCameraOpen();

    void enableAudioPlay(boolean enable);

    void enableAudioRecord(boolean enable);

    void reportSelfStatus(int status);

    void setConfMediaFlag(int flag, long value);

    void addSessionEventListener(SessionEventListener listener);

    void leave(int reason);

    void terminate();

    void terminate(int reason);

    /** Values the own client keeps with the session. */
    ConfExtension getLocalExtension();

    /** The conference's values as the server holds them for every member. */
    ConfExtension getRemoteExtension();

    com.alibaba.android.mozisdk.SessionConfig getSessionConfig();

    com.alibaba.android.mozisdk.mozi.client.McsClientInterface getMcsClient();
}
