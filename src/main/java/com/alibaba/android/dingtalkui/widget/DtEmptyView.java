package com.alibaba.android.dingtalkui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A page's empty or error state: a message and, in the error style, a retry button. */
public class DtEmptyView extends LinearLayout {

    private final TextView message;
    private final Button button;

    public DtEmptyView(Context context) {
        this(context, null);
    }

    public DtEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        message = new TextView(context);
        message.setTextColor(Color.GRAY);
        message.setGravity(Gravity.CENTER);
        addView(message);
        button = new Button(context);
        button.setVisibility(GONE);
        addView(button);
    }

    /** Shows that loading failed, with a retry button. */
    public void showErrorStyle() {
        message.setText(unnamed.R.string.baseui_load_failed);
        button.setText(unnamed.R.string.baseui_retry);
        button.setVisibility(VISIBLE);
    }

    /** What the button does. */
    public void setButtonEvent(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
