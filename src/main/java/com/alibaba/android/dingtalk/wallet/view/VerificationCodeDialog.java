/*
 * Asks for the SMS code in a dialog with a number-only field, and on confirm calls
 * AlipayUtils.bindAlipayBySmsVerifyCode with the auth code, state and listener held here. The
 * button reads those fields only when tapped, so setAuthInfo and setListener must be called before
 * the user confirms.
 */
package com.alibaba.android.dingtalk.wallet.view;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import com.alibaba.android.dingtalk.wallet.util.AlipayUtils;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.widgets.appcompatdialog.DDAppCompatAlertDialog;

import unnamed.BindResult;
import unnamed.StringRes;

/** Asks for the code the server sent by SMS and binds the Alipay account with it. */
public class VerificationCodeDialog {
    private final Activity activity;
    private String authCode;
    private String state;
    private ApiEventListener<BindResult> listener;
    /**
     * Made anew by each show(); the confirm button reads its text at the moment of the tap.
     */
    public EditText codeInput;

    public VerificationCodeDialog(Activity activity) {
        this.activity = activity;
    }

    public void setAuthInfo(String authCode, String state) {
        this.authCode = authCode;
        this.state = state;
    }

    public void setListener(ApiEventListener<BindResult> listener) {
        this.listener = listener;
    }

    public void show() {
        codeInput = new EditText(activity);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setHint(StringRes.dt_wallet_sms_code_hint);
        // Passes false, where the confirm listeners pass true, so the account's current user is
        // not unbound; cancel just closes the dialog.
        new DDAppCompatAlertDialog.Builder(activity).setTitle(StringRes.dt_wallet_sms_code_title).setView(codeInput)
                .setPositiveButton(StringRes.and_sure, (dialog, which) -> AlipayUtils.bindAlipayBySmsVerifyCode(activity,
                        authCode, state, codeInput.getText().toString(), false, listener))
                .setNegativeButton(StringRes.dt_common_cancel, null)
                .show();
    }
}
