package com.alibaba.android.dingtalkui.actionsheet;

import android.graphics.Typeface;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * How an action sheet row draws its text: colour and size of the content line (as resources) and
 * its typeface; the footnote line under it takes the default look unless a style says otherwise.
 */
public interface DtActionSheetItemStyleInterface {

    @ColorRes
    int getContentTextColorRes();

    @DimenRes
    int getContentTextSizeRes();

    Typeface getContentTextTypeface();

    /** The footnote's colour resource; 0 for the default grey. */
    @ColorRes
    default int getFootnoteTextColorRes() {
        return 0;
    }

    /** The footnote's size resource; 0 for the default 12sp. */
    @DimenRes
    default int getFootnoteTextSizeRes() {
        return 0;
    }
}
