/*
 * Reacts to choices in the factor panel that ShowMorePanelTask shows. Only picking a factor does
 * anything: the factor is stored in the shared session holder, and LoginNavigator is started with
 * the request's activity and that holder. The other options are left empty.
 */
package com.alibaba.android.user.login.v3;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.user.login.v3.panel.LoginFactorMorePanel;

import unnamed.LoginNavigator;

public class PanelOptionClickListener implements LoginFactorMorePanel.MoreOptionClickListener {
    public final ShowMorePanelTask task;

    @Override
    public void onShowTerriblePanel() {

    }

    @Override
    public void onFactorClick(FidoFactorModel factor) {
        task.recordLoadTask.session.setFactor(factor);
        LoginNavigator.start(task.recordLoadTask.listener.activity, task.recordLoadTask.session);
    }

    @Override
    public void onRegisterClick() {

    }

    @Override
    public void onChangeAccount() {

    }

    @Override
    public void onChangeGpAccount() {

    }

    public PanelOptionClickListener(ShowMorePanelTask task) {
        this.task = task;
    }
}
