/*
 * Adds a work-status view to the chats title header, placed at the end and centred vertically.
 */
package com.alibaba.android.rimet.biz.home.v2.widget.im;

import android.content.Context;
import android.view.Gravity;

import com.alibaba.android.dingtalkbase.widgets.PersonStatusView;

/** The chats header with the user's name and, after it, the user's work status. */
public class HeaderIMStatus extends BaseHomeHeaderIM {
    private final PersonStatusView statusView;

    public HeaderIMStatus(Context context) {
        super(context);
        statusView = new PersonStatusView(context);
    }

    @Override
    public void setupView() {
        super.setupView();
        // The parent check lets setupView run again without adding the status view twice; it is
        // added after the title, so it draws above it.
        if (statusView.getParent() == null) {
            addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }

    public PersonStatusView getStatusView() {
        return statusView;
    }
}
