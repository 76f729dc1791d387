package com.alibaba.android.teleconf.mozi.object;

import android.text.TextUtils;

/**
 * A conference member's profile: uid, nickname and avatar.
 */
public class McsUserInfo {

    private final String uid;
    private final String nick;
    private final String avatar;

    public McsUserInfo(String uid, String nick, String avatar) {
        this.uid = uid;
        this.nick = nick;
        this.avatar = avatar;
    }

    /** The profile is the user's with this uid. */
    public boolean isEqual(String otherUid) {
        return TextUtils.equals(uid, otherUid);
    }

    public String getNick() {
        return nick;
    }

    /** The nickname to show others (the profile's nickname). */
    public String getSensitiveNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
