package com.alibaba.android.dingtalkim.session.v7.data.focus;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;

/**
 * An item of the focus section atop the session list (not a chat): a grid cell (display type 18)
 * with the left and right margins of its column, or a full row; it makes its own view.
 */
public abstract class FocusItemBaseConversation extends DingtalkConversation {
    public static final int TYPE_CELL = 18;
    public static final int TYPE_ROW = 17;

    public int leftMargin;
    public int rightMargin;

    protected FocusItemBaseConversation(int displayType) {
        this.displayType = displayType;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public abstract View createView(Context context);

    /** A cell's text, centred, within the column's margins. */
    protected TextView cell(Context context, CharSequence text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        view.setLayoutParams(params);
        return view;
    }
}
