package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A person's status line (an emoji or icon and its text), on one line and cut at the end unless the caller lets it wrap. */
public class PersonStatusView extends AppCompatTextView {

    public PersonStatusView(Context context) {
        this(context, null);
    }

    public PersonStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
