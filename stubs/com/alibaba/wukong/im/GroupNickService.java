// Stand-in for the Wukong IM SDK's GroupNickService: members' nicknames in groups, kept in the
// in-process IMStore.
package com.alibaba.wukong.im;

public class GroupNickService {

    private final IMStore store;

    public GroupNickService(IMStore store) {
        this.store = store;
    }

    /** The nickname, or null when the user set none (or is not in the group). */
    public GroupNickObject getGroupNickSync(String cid, long openId, boolean fromLocal) {
        String nick = store.groupNick(cid, openId);
        return nick == null ? null : new GroupNickObject(cid, openId, nick);
    }
}
