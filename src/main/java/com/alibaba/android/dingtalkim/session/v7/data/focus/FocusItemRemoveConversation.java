package com.alibaba.android.dingtalkim.session.v7.data.focus;

import android.content.Context;
import android.view.View;

import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;

import java.util.List;

/** The cell to stop following a user: it offers the followed users, and the one picked is dropped. */
public class FocusItemRemoveConversation extends FocusItemBaseConversation {
    public final List<UserProfileObject> focusUsers;

    public FocusItemRemoveConversation(List<UserProfileObject> focusUsers) {
        super(TYPE_CELL);
        this.focusUsers = focusUsers;
    }

    @Override
    public View createView(Context context) {
        View view = cell(context, "−");
        view.setOnClickListener(v -> offer(context, focusUsers, FocusAddAndRemoveHelper.ACTION_REMOVE));
        return view;
    }
}
