package com.alibaba.android.dingtalkui.dialog;

import android.graphics.Typeface;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/** How a dialog's list item draws its text: colour and size (as resources) and typeface. */
public interface DtDialogItemStyleInterface {

    @ColorRes
    int getContentTextColorRes();

    @DimenRes
    int getContentTextSizeRes();

    Typeface getContentTextTypeface();
}
