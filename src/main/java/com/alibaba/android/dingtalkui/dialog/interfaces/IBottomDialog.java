package com.alibaba.android.dingtalkui.dialog.interfaces;

import android.content.Context;
import android.view.View;

/** Fills the content area of a bottom dialog: view is the empty container to add to. */
public interface IBottomDialog {
    void setupContentView(Context context, View view);
}
