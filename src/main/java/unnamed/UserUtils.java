package unnamed;

/** The signed-in user, for the live part. */
public final class UserUtils {
    private UserUtils() {
    }

    public static long getSelfUserId() {
        return AppContextHolder2.getInstance().getUserContext().getCurrentUid();
    }

    public static long getCurrentUid() {
        return getSelfUserId();
    }

    public static long getCurrentUidLong() {
        return getSelfUserId();
    }

    /** The sign-in service keeps no name, so the user shows as their id. */
    public static String getDisplayName() {
        return String.valueOf(getSelfUserId());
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
