package com.alibaba.android.dingtalkui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The app's button: an AppCompat button that takes its look from the theme and the layout. */
public class DtButton extends AppCompatButton {

    public DtButton(Context context) {
        super(context);
    }

    public DtButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DtButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
