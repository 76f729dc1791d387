package unnamed;

import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.IConfSession;

/**
 * What the own user may do with the members of a running conference, and what a member is.
 */
public final class ConfMemberHelper {

    private ConfMemberHelper() {
    }

    /** Hosts and co-hosts manage the members. */
    public static boolean canManageMembers(IConfSession session) {
        return session != null && session.getSelf() != null && session.getSelf().isHost(true);
    }

    /** The member is being called into the conference. */
    public static boolean isBeingCalled(IConfSession session, ConfMember member) {
        return member != null && member.getAttendState() == ConfMember.AttendState.Inviting;
    }

    /** A meeting room's device (it joins over SIP). */
    public static boolean isMeetingPlace(ConfMember member) {
        return member != null && member.isSipUser();
    }

    /** A member who is not in the conference, nor being called, may be called by a manager. */
    public static boolean canCall(IConfSession session, ConfMember member) {
        if (member == null || member.isSelf() || !canManageMembers(session)) {
            return false;
        }
        ConfMember.AttendState state = member.getAttendState();
        return state != ConfMember.AttendState.Active && state != ConfMember.AttendState.Inviting;
    }
}
