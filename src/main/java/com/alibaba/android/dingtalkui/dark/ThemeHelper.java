package com.alibaba.android.dingtalkui.dark;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;

import unnamed.ResourceUtils;

/** Whether the app shows its dark theme, and the theme's default text colour. */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    /** True when the running app's configuration is in night mode. */
    public static boolean isDarkMode() {
        Context context = ResourceUtils.getAppContext();
        return context != null && isDarkMode(context);
    }

    static boolean isDarkMode(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The theme's primary text colour, or the plain one for the light or dark mode. */
    public static int getDefaultColor(Context context) {
        int fallback = isDarkMode(context) ? Color.WHITE : 0xFF171A1D;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }
}
