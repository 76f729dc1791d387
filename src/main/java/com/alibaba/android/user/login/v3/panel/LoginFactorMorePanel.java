package com.alibaba.android.user.login.v3.panel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;

import unnamed.FidoVerifyResult;

/**
 * The panel of login options over the login page: the account as the server shows it, a guide
 * line when the account is not the one this device last logged in, and a row per factor the
 * account may log in with; tapping a row hands the factor to the listener.
 */
public class LoginFactorMorePanel {

    public interface MoreOptionClickListener {
        void onChangeAccount();

        void onChangeGpAccount();

        void onRegisterClick();

        void onFactorClick(FidoFactorModel factor);

        void onShowTerriblePanel();
    }

    private final Activity activity;
    private final ViewGroup parent;
    private final LinearLayout panel;
    private MoreOptionClickListener listener;

    public LoginFactorMorePanel(Activity activity, ViewGroup parent) {
        this.activity = activity;
        this.parent = parent;
        this.panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
    }

    public void setMoreOptionClickListener(MoreOptionClickListener listener) {
        this.listener = listener;
    }

    public void setVerifyResult(FidoVerifyResult result, boolean supportMoreOptions, boolean scanFlag, boolean needGuide) {
        panel.removeAllViews();
        if (result == null) {
            return;
        }
        addRow(result.desensitizedAccount, null);
        if (needGuide) {
            addRow(activity.getString(unnamed.R.string.dt_login_more_panel_guide), null);
        }
        if (result.factors != null) {
            for (FidoFactorModel factor : result.factors) {
                if (factor != null) {
                    addRow(factor.factorCode, factor);
                }
            }
        }
    }

    private void addRow(CharSequence text, final FidoFactorModel factor) {
        TextView row = new TextView(activity);
        row.setText(text);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        if (factor != null) {
            row.setTag(factor.factorCode);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onFactorClick(factor);
                    }
                }
            });
        }
        panel.addView(row);
    }

    public void show() {
        if (panel.getParent() == null && parent != null) {
            parent.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public boolean isShowing() {
        return panel.getParent() != null;
    }

    public void dismiss() {
        if (panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
    }
}
