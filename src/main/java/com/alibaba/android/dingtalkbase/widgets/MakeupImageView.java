package com.alibaba.android.dingtalkbase.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The base of the app's image views that draw extras over their picture (badges, marks). */
public class MakeupImageView extends AppCompatImageView {

    public MakeupImageView(Context context) {
        super(context);
    }

    public MakeupImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MakeupImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
