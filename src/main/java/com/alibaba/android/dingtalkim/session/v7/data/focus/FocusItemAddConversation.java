package com.alibaba.android.dingtalkim.session.v7.data.focus;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

import java.util.List;

/** The cell to follow another user (the user picker is not in this slice). */
public class FocusItemAddConversation extends FocusItemBaseConversation {
    public final List<UserProfileObject> focusUsers;

    public FocusItemAddConversation(List<UserProfileObject> focusUsers) {
        super(TYPE_CELL);
        this.focusUsers = focusUsers;
    }

    @Override
    public View createView(Context context) {
        return cell(context, "+");
    }
}
