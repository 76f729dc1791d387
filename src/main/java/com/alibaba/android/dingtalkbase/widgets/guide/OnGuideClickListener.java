package com.alibaba.android.dingtalkbase.widgets.guide;

/** The guide bubble's two buttons. */
public interface OnGuideClickListener {
    void onNextClick();

    void onCancelClick();
}
