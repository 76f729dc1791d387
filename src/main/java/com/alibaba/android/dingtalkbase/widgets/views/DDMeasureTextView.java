package com.alibaba.android.dingtalkbase.widgets.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view used off screen to measure how text lays out (lines, height) before it is shown. */
public class DDMeasureTextView extends AppCompatTextView {

    public DDMeasureTextView(Context context) {
        super(context);
    }

    public DDMeasureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
