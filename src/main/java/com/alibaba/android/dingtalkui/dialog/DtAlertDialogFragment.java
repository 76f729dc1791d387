package com.alibaba.android.dingtalkui.dialog;

public class DtAlertDialogFragment extends androidx.fragment.app.DialogFragment {
}
