package com.alibaba.android.user.login.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.android.dingtalkbase.widgets.views.ClearableEditText;

/** The account box of the login page: a clearable box whose account is its text without the spaces a formatted mobile has. */
public class AccountEditText extends ClearableEditText {

    public AccountEditText(Context context) {
        super(context);
    }

    public AccountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTrimText() {
        return getText() == null ? "" : getText().toString().replaceAll("\\s", "");
    }
}
