package unnamed;

import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.IConfSession;

import java.util.ArrayList;
import java.util.List;

/** Looks members of a conference up. */
public final class ConfMemberQuery {

    private ConfMemberQuery() {
    }

    /**
     * The members who ask for the permission: present, neither the own member nor a host, with
     * their request standing. An empty list for a null session.
     */
    public static List<ConfMember> queryMembersByPermission(IConfSession session, String permissionKey) {
        List<ConfMember> result = new ArrayList<>();
        if (session == null) {
            return result;
        }
        for (ConfMember member : session.getMembers()) {
            PermissionInfo info = member.getPermissionInfo(permissionKey);
            if (info != null && info.isEnabled() && !member.isSelf() && !member.isHost(true)
                    && member.getAttendState() == ConfMember.AttendState.Active) {
                result.add(member);
            }
        }
        return result;
    }
}
