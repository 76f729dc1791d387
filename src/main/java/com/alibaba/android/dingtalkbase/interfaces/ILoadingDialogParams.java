package com.alibaba.android.dingtalkbase.interfaces;

/** What a loading dialog needs from its host: the theme to draw it in. */
public interface ILoadingDialogParams {
    int getLoadDialogTheme();
}
