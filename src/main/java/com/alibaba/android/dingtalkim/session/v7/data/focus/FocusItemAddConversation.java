package com.alibaba.android.dingtalkim.session.v7.data.focus;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.FocusUserManager;

/**
 * The cell to follow another user: it offers the people of the user's chats not yet followed (the
 * contact picker is not in this slice), and the one picked is followed.
 */
public class FocusItemAddConversation extends FocusItemBaseConversation {
    public final List<UserProfileObject> focusUsers;

    public FocusItemAddConversation(List<UserProfileObject> focusUsers) {
        super(TYPE_CELL);
        this.focusUsers = focusUsers;
    }

    @Override
    public View createView(Context context) {
        View view = cell(context, "+");
        view.setOnClickListener(v -> offer(context, candidates(), FocusAddAndRemoveHelper.ACTION_ADD));
        return view;
    }

    /** The members of the user's chats, less the user and those followed. */
    private List<UserProfileObject> candidates() {
        Set<Long> uids = new LinkedHashSet<>();
        for (ConversationImpl chat : IMStore.get().allConversations()) {
            uids.addAll(IMStore.get().members(chat.conversationId()));
        }
        uids.remove(ContactInterface.getInstance().getCurrentUid());
        for (UserProfileObject followed : focusUsers) {
            uids.remove(followed.uid);
        }
        List<UserProfileObject> users = new ArrayList<>();
        for (long uid : uids) {
            users.add(FocusUserManager.getInstance().getProfile(uid));
        }
        return users;
    }
}
