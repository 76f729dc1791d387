package com.alibaba.android.user.login.v3.panel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.user.login.factor.LoginFactor;

import unnamed.FidoVerifyResult;

/**
 * The panel shown when the account may only log in by comparing the user's ID (the certify
 * factor), as the server asks for an account at risk: it says so and offers that login.
 */
public class TerriblePanel extends LoginPanel {

    public interface TerribleListener {
        void onCLickCertifyLogin(FidoFactorModel model);
    }

    private TerribleListener listener;
    private FidoVerifyResult factorObject;

    public TerriblePanel(Activity activity, ViewGroup parent) {
        super(activity, parent);
        addRow(activity.getString(unnamed.R.string.dt_login_terrible_panel_message));
        addRow(activity.getString(unnamed.R.string.dt_login_terrible_panel_certify)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null && factorObject != null) {
                    listener.onCLickCertifyLogin(factorObject.findFactor(LoginFactor.certify.code()));
                }
            }
        });
    }

    public void setTerribleListener(TerribleListener listener) {
        this.listener = listener;
    }

    public void setFactorObject(FidoVerifyResult factorObject) {
        this.factorObject = factorObject;
    }
}
