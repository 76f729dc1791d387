package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserIdentityObject;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.android.dingtalkim.imtools.ConversationUtils;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.GroupNickObject;
import com.alibaba.wukong.im.GroupNickService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The members of a group, as the member list shows them. */
public final class GroupMemberHelper {
    private GroupMemberHelper() {
    }

    public static UserIdentityObject toUserIdentityObject(GroupMemberItem member) {
        UserIdentityObject o = new UserIdentityObject();
        o.uid = member.uid;
        o.nick = member.name;
        o.displayName = member.name;
        o.mediaId = member.mediaId;
        return o;
    }

    /** A cooperation group (of several organisations) invites new members rather than adding them. */
    public static boolean needCooperationInvite(Conversation conversation) {
        return ConversationUtils.isCooperationGroup(conversation);
    }

    /** A user as the chat cid names them: the nick in the group, else the profile's name, else the uid. */
    public static String displayName(String cid, long uid) {
        GroupNickObject nick = IMEngine.getIMService(GroupNickService.class).getGroupNickSync(cid, uid, true);
        UserProfileObject profile = ContactInterface.getInstance().getUserProfile(uid);
        return nick != null && !StringUtils.isEmpty(nick.getGroupNick()) ? nick.getGroupNick()
                : profile != null ? ContactInterface.getInstance().getDisplayName(profile) : String.valueOf(uid);
    }

    /**
     * The group's members in the IM service's order, each named by the nick in the group, else the
     * profile's name, else the uid.
     */
    public static List<GroupMemberItem> loadMembers(Conversation conversation, Set<Long> adminUids) {
        List<GroupMemberItem> out = new ArrayList<>();
        String cid = conversation.conversationId();
        for (Long uid : IMStore.get().members(cid)) {
            UserProfileObject profile = ContactInterface.getInstance().getUserProfile(uid);
            out.add(new GroupMemberItem(uid, displayName(cid, uid), profile == null ? null : profile.avatarMediaId,
                    uid == conversation.getOwnerId(), adminUids.contains(uid)));
        }
        return out;
    }
}
