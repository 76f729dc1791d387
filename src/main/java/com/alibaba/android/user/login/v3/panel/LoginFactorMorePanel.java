package com.alibaba.android.user.login.v3.panel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;

import unnamed.FidoVerifyResult;

/**
 * The panel of login options over the login page: the account as the server shows it, a guide
 * line when the account is not the one this device last logged in, and a row per factor the
 * account may log in with; tapping a row hands the factor to the listener (an account that may
 * only compare the user's ID asks for the risk panel first). With more options it also offers
 * another account and, unless the page only logs in, registering.
 */
public class LoginFactorMorePanel extends LoginPanel {

    public interface MoreOptionClickListener {
        void onChangeAccount();

        void onChangeGpAccount();

        void onRegisterClick();

        void onFactorClick(FidoFactorModel factor);

        void onShowTerriblePanel();
    }

    private MoreOptionClickListener listener;
    private boolean onlyLogin;

    public LoginFactorMorePanel(Activity activity, ViewGroup parent) {
        super(activity, parent);
    }

    public void setMoreOptionClickListener(MoreOptionClickListener listener) {
        this.listener = listener;
    }

    public void setOnlyLogin(boolean onlyLogin) {
        this.onlyLogin = onlyLogin;
    }

    public void setFactorData(FidoVerifyResult result, boolean supportMoreOptions, boolean needGuide) {
        setVerifyResult(result, supportMoreOptions, false, needGuide);
    }

    public void setVerifyResult(FidoVerifyResult result, boolean supportMoreOptions, boolean scanFlag, boolean needGuide) {
        panel.removeAllViews();
        if (result == null) {
            return;
        }
        addRow(result.desensitizedAccount, null, 0);
        if (needGuide) {
            addRow(activity.getString(unnamed.R.string.dt_login_more_panel_guide), null, 0);
        }
        if (result.factors != null) {
            boolean risk = FidoVerifyResult.hasOnlyCertifyFactor(result.factors);
            for (FidoFactorModel factor : result.factors) {
                if (factor != null) {
                    addRow(factor.factorCode, factor, risk ? 4 : 0);
                }
            }
        }
        if (supportMoreOptions) {
            addRow(activity.getString(unnamed.R.string.dt_login_change_account), null, 1);
            if (!onlyLogin) {
                addRow(activity.getString(unnamed.R.string.dt_login_register), null, 2);
            }
        }
    }

    /** A row; tapping it hands its factor to the listener, or (option 1, 2, 4) changes account, registers or shows the risk panel. */
    private void addRow(CharSequence text, final FidoFactorModel factor, final int option) {
        TextView row = addRow(text);
        if (factor != null || option != 0) {
            row.setTag(factor != null ? factor.factorCode : null);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener == null) {
                        return;
                    } else if (option == 1) {
                        listener.onChangeAccount();
                    } else if (option == 2) {
                        listener.onRegisterClick();
                    } else if (option == 4) {
                        listener.onShowTerriblePanel();
                    } else {
                        listener.onFactorClick(factor);
                    }
                }
            });
        }
    }
}
