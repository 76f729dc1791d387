// Stand-in for the Wukong IM SDK's GroupNickService: members' nicknames in groups, kept in the
// in-process IMStore.
package com.alibaba.wukong.im;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;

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

    public void setGroupNick(String cid, String nick, Callback<Void> callback) {
        if (store.conversation(cid) == null || !store.members(cid).contains(IMStore.me())) {
            CallbackUtils.onException(callback, "403", "not a member of " + cid);
            return;
        }
        store.setGroupNick(cid, IMStore.me(), nick);
        CallbackUtils.onSuccess(callback, null);
    }
}
