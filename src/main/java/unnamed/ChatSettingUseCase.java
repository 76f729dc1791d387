package unnamed;

import android.app.Activity;

import com.alibaba.wukong.im.IMStore;

import java.util.List;

import com.alibaba.android.dingtalkim.plugin.host.IGroupMemberHost;

/** The chat settings' rules for a group, for the screen that hosts them. */
public class ChatSettingUseCase {
    private final IGroupMemberHost host;

    public ChatSettingUseCase(IGroupMemberHost host) {
        this.host = host;
    }

    /** Stops an add of people who are all members already, with a tip; other adds go on. */
    public boolean interceptAddMembers(List<Long> uids) {
        if (host.getConversation() == null) {
            return true;
        }
        List<Long> members = IMStore.get().members(host.getConversation().conversationId());
        if (members.containsAll(uids)) {
            DisplayUtils2.showToast(AppStrings.dt_im_add_member_already_in_group);
            return true;
        }
        return false;
    }
}
