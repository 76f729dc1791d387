/*
 * A full-width focus-section row that shows the section title string in a centred cell, with no
 * click handling.
 */
package com.alibaba.android.dingtalkim.session.v7.data.focus;

import android.content.Context;
import android.view.View;

import unnamed.R;

/** The focus section's title row. */
public class FocusItemTitleConversation extends FocusItemBaseConversation {

    public FocusItemTitleConversation() {
        super(TYPE_ROW);
    }

    @Override
    public View createView(Context context) {
        return cell(context, context.getString(R.string.session_focus_title));
    }
}
