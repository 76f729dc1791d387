package com.alibaba.android.teleconf.mozi.view.dialog;

import android.content.Context;

import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;

/** A bean (BeanContext) that builds the conference's alert dialogs in place of the default theme. */
public interface IDialogFactory {
    DDAppCompatAlertDialog.Builder createBuilder(Context context);
}
