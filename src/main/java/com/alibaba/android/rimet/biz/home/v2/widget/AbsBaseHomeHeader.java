package com.alibaba.android.rimet.biz.home.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alibaba.android.dingtalkbase.themes.CustomThemeObject;

/**
 * A tab's header bar on the home: it builds its views when made and takes the home's custom theme.
 */
public abstract class AbsBaseHomeHeader extends LinearLayout {
    public AbsBaseHomeHeader(Context context) {
        this(context, null);
    }

    public AbsBaseHomeHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsBaseHomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public abstract void initView(Context context);

    /** Applies the theme; true when the header took it. */
    public abstract boolean onThemeChanged(CustomThemeObject theme);

    /** The custom theme the home last applied: none, as this build has no theme packs. */
    public CustomThemeObject getLastCustomTheme() {
        return null;
    }
}
