package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar;

import com.alibaba.android.dingtalkbase.widgets.richedit.toolbar.button.BaseRichEditButton;

/** Told of a tap on a toolbar button (its selection already toggled). */
public interface OnRichEditButtonClickListener {
    void onButtonClick(BaseRichEditButton button);
}
