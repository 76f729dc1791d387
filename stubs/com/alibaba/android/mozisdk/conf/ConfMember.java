// Stand-in for a conference member of the mozi RTC engine (device/engine: plain stand-in): who the
// member is and its attend, audio, camera, role and chat states, with change listeners.
package com.alibaba.android.mozisdk.conf;

public interface ConfMember {

    enum AttendState {
        Inviting,
        InviteFailed,
        Active,
        Left,
        Kicked
    }

    enum ChatState {
        STATE_NONE,
        STATE_TYPING,
        STATE_HAND_UP,
        STATE_LEAVE
    }

    /** Who caused a state change. */
    enum StateCause {
        Self,
        Other,
        PstnMode
    }

    enum StateType {
        Attend,
        AudioInputState,
        Mic,
        Publish,
        Role,
        ScreenShare,
        WaitingRoom
    }

    /** One change of one member's state. */
    class StateChangeEvent {
        private final ConfMember member;
        private final StateType stateType;
        private final StateCause cause;

        public StateChangeEvent(ConfMember member, StateType stateType, StateCause cause) {
            this.member = member;
            this.stateType = stateType;
            this.cause = cause;
        }

        public ConfMember getMember() {
            return member;
        }

        public StateType getStateType() {
            return stateType;
        }

        public StateCause getCause() {
            return cause;
        }
    }

    interface StateChangeListener {
        void onStateChange(StateChangeEvent event);
    }

    UserAgent getAgent();

    String getUid();

    boolean isSelf();

    boolean isSipUser();

    /** withCoHost: a co-host counts as host. */
    boolean isHost(boolean withCoHost);

    AttendState getAttendState();

    /** The reason code of the attend state (0: none). */
    int getSubCode();

    /** Sets the member's attend state and its sub code; true when either changed. */
    boolean setAttendState(AttendState attendState, int subCode, String extension);

    /** The host itself, not a co-host. */
    default boolean isHost() {
        return isHost(false);
    }

    AudioInputState getAudioInputState();

    ChatState getChatState();

    boolean isMicOpen();

    boolean isCameraOpen();

    /** The member's request for the permission (such as speaking), or null when it made none. */
    unnamed.PermissionInfo getPermissionInfo(String key);

    void setNickname(String nickname, StateCause cause);

    void addStateChangeListener(StateChangeListener listener);

    void removeStateChangeListener(StateChangeListener listener);
}
