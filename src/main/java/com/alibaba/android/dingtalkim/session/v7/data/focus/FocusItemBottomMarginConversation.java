/*
 * A full-width empty row whose only job is its height: 8dp converted to pixels for the context's
 * density, for example 24 pixels at density 3.
 */
package com.alibaba.android.dingtalkim.session.v7.data.focus;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ActivityUtils;

/** The space (8dp) between the focus section and the chats. */
public class FocusItemBottomMarginConversation extends FocusItemBaseConversation {

    public FocusItemBottomMarginConversation() {
        super(TYPE_ROW);
    }

    @Override
    public View createView(Context context) {
        View view = new View(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ActivityUtils.dp2px(context, 8f)));
        return view;
    }
}
