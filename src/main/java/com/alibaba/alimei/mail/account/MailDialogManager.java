package com.alibaba.alimei.mail.account;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.dingtalkbase.widgets.dialog.DDProgressDialog;

/** The mail module's dialogs. */
public final class MailDialogManager {

    private static final MailDialogManager INSTANCE = new MailDialogManager();

    private MailDialogManager() {
    }

    public static MailDialogManager D() {
        return INSTANCE;
    }

    /** Shows a progress dialog on the page; null where no page can show one. */
    public DDProgressDialog X(Context context, CharSequence title, CharSequence message, boolean cancelable) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        return DDProgressDialog.show(context, title, message, true, cancelable);
    }
}
