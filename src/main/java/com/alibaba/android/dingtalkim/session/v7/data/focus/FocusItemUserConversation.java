package com.alibaba.android.dingtalkim.session.v7.data.focus;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.wukong.im.conversation.SubDomain;

/** A followed user's cell: the user's nick (the uid where the profile has none). */
public class FocusItemUserConversation extends FocusItemBaseConversation {
    public final UserProfileObject user;
    public final SubDomain subDomain;

    public FocusItemUserConversation(UserProfileObject user, SubDomain subDomain) {
        super(TYPE_CELL);
        this.user = user;
        this.subDomain = subDomain;
    }

    @Override
    public View createView(Context context) {
        return cell(context, name(user));
    }
}
