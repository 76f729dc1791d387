// Stand-in for a member of an MCS live RTC session (device/engine: plain stand-in): who the member
// is, whether it attends and publishes, and the changes of these states.
package com.alibaba.android.mcslive;

public interface LiveMember {

    enum AttendState {
        Inviting,
        InviteFailed,
        Active,
        Leaved,
        Kicked
    }

    enum PublishState {
        NotPublish,
        Publishing
    }

    enum StateType {
        Attend,
        Publish
    }

    /** Who caused a state change. */
    enum StateCause {
        Self
    }

    /** One change of one member's state. */
    class StateChange {
        private final LiveMember member;
        private final StateType stateType;

        public StateChange(LiveMember member, StateType stateType) {
            this.member = member;
            this.stateType = stateType;
        }

        public LiveMember getMember() {
            return member;
        }

        public StateType getStateType() {
            return stateType;
        }
    }

    String getUid();

    boolean isSelf();

    AttendState getAttendState();

    PublishState getPublishState();
}
