package com.alibaba.android.dingtalkbase.widgets.dialog;

import android.app.Dialog;
import android.content.Context;

/** The app's plain dialog: a window with the content the caller sets, in the theme it names. */
public class DDDialog extends Dialog {

    public DDDialog(Context context) {
        super(context);
    }

    public DDDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
