package com.alibaba.android.dingtalkbase.iconfont;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.android.dingtalkui.icon.DtIconFontTextView;

/** The base layer's icon-font view: a TextView showing the glyph of an icon string resource. */
public class IconFontTextView extends DtIconFontTextView {

    public IconFontTextView(Context context) {
        super(context);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
