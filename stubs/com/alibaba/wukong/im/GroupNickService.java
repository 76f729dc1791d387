// Stand-in for the Wukong IM SDK's GroupNickService: members' nicknames in groups. No call in the
// program sets one, so no member has a group nickname.
package com.alibaba.wukong.im;

public class GroupNickService {

    /** The nickname, or null when the user set none. */
    public GroupNickObject getGroupNickSync(String cid, long openId, boolean fromLocal) {
        return null;
    }
}
