package com.alibaba.android.dingtalk.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The small label that names the paid edition a live function needs. */
public class CommerceLabelWidget extends AppCompatTextView {

    public CommerceLabelWidget(Context context) {
        super(context);
    }

    public CommerceLabelWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
