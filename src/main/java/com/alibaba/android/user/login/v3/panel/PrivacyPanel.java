package com.alibaba.android.user.login.v3.panel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The panel over the login page that asks the user to accept the agreements before a login goes
 * on: agreeing hands on to the listener's confirm, which resumes the login; cancelling stops it.
 */
public class PrivacyPanel extends LoginPanel {

    public interface PrivacyConfirmListener {
        void onPrivacyConfirm();

        void onPrivacyCancel();
    }

    private PrivacyConfirmListener listener;

    public PrivacyPanel(Activity activity, ViewGroup parent) {
        super(activity, parent);
        addRow(activity.getString(unnamed.R.string.dt_login_privacy_panel_message));
        addButton(unnamed.R.string.dt_login_privacy_panel_agree, true);
        addButton(unnamed.R.string.cancel, false);
    }

    private void addButton(int text, final boolean confirm) {
        addRow(activity.getString(text)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null && confirm) {
                    listener.onPrivacyConfirm();
                } else if (listener != null) {
                    listener.onPrivacyCancel();
                }
            }
        });
    }

    public void setPrivacyConfirmListener(PrivacyConfirmListener listener) {
        this.listener = listener;
    }
}
