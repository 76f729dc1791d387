package com.alibaba.android.dingtalkbase.widgets.appcompatdialog;

public class DDAppCompatAlertDialog extends androidx.appcompat.app.AlertDialog {
    public DDAppCompatAlertDialog(android.content.Context c) { super(c); }
}
