/*
 * Builds the tag row for one conference member from the session and member set beforehand.
 * refresh() reads both fields, so the setters must be called before it. Tags appear in a fixed
 * order: host, then calling or not-joined, then phone.
 */
package unnamed;

import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.teleconf.mozi.v3.view.TagLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a member row: host, calling, joined by phone, left.
 */
public class MemberTagHelper {

    private final TagLayout tagLayout;
    private IConfSession session;
    private ConfMember member;

    public MemberTagHelper(TagLayout tagLayout) {
        this.tagLayout = tagLayout;
    }

    public void setSession(IConfSession session) {
        this.session = session;
    }

    public void setMember(ConfMember member) {
        this.member = member;
    }

    public void refresh() {
        List<String> tags = new ArrayList<>();
        if (member != null) {
            if (member.isHost(false)) {
                tags.add(ResourceHelper.getString(ConfStrings.conf_tag_host));
            }
            // Calling and not-joined are exclusive: a member being called shows only the calling
            // tag, even when not Active.
            if (ConfMemberHelper.isBeingCalled(session, member)) {
                tags.add(ResourceHelper.getString(ConfStrings.conf_txt_status_calling));
            } else if (member.getAttendState() != ConfMember.AttendState.Active) {
                tags.add(ResourceHelper.getString(ConfStrings.conf_tag_not_joined));
            }
            if (member.getAgent().isPstnUser()) {
                tags.add(ResourceHelper.getString(ConfStrings.conf_tag_phone));
            }
        }
        // Runs even with no member, so the row is emptied instead of keeping the previous member's
        // tags.
        tagLayout.setTags(tags);
    }
}
