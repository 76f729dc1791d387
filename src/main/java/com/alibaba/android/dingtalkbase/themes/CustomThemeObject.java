package com.alibaba.android.dingtalkbase.themes;

import android.graphics.Bitmap;

/** A custom theme of the home: the navigation bar's background image or colour. */
public class CustomThemeObject {
    public NavigationBar navigationBar;

    public static class NavigationBar {
        public Bitmap bgImageValue;
        public int bgColorValue;
    }
}
