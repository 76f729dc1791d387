package unnamed;

import com.alibaba.android.dingtalk.userbase.ContactInterface;

/** The signed-in user, for the live part. */
public final class UserUtils {
    private UserUtils() {
    }

    public static long getSelfUserId() {
        return AppContextHolder.getInstance().getUserContext().getCurrentUid();
    }

    public static long getCurrentUid() {
        return getSelfUserId();
    }

    public static long getCurrentUidLong() {
        return getSelfUserId();
    }

    /** The name the user's profile gives, else the user's id. */
    public static String getDisplayName() {
        ContactInterface contacts = ContactInterface.getInstance();
        String name = contacts.getDisplayName(contacts.getCurrentUserProfile());
        return android.text.TextUtils.isEmpty(name) ? String.valueOf(getSelfUserId()) : name;
    }

    /** The user's nick in the group, null without a group or nick. */
    public static String getGroupNick(String cid) {
        if (android.text.TextUtils.isEmpty(cid)) {
            return null;
        }
        com.alibaba.wukong.im.GroupNickObject nick = com.alibaba.wukong.im.IMEngine.getIMService(com.alibaba.wukong.im.GroupNickService.class).getGroupNickSync(cid, getCurrentUid(), true);
        return nick == null ? null : nick.getGroupNick();
    }
}
