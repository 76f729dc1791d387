/*
 * Receives clicks from the more-factor panel that MorePanelTask opens. Only a factor click does
 * anything: it stores the factor in the shared holder and starts LoginNavigator with the original
 * activity. The other callbacks do nothing.
 */
package com.alibaba.android.user.login.v3;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.user.login.v3.panel.LoginFactorMorePanel;

import unnamed.LoginNavigator;

/**
 * 更多因子点击监听
 */
public class MorePanelOptionListener implements LoginFactorMorePanel.MoreOptionClickListener {

    public final MorePanelTask task;

    public MorePanelOptionListener(MorePanelTask task) {
        this.task = task;
    }

    @Override
    public void onChangeAccount() {

    }

    @Override
    public void onChangeGpAccount() {

    }

    @Override
    public void onRegisterClick() {

    }

    @Override
    public void onFactorClick(FidoFactorModel factor) {
        // The factor must be set before start, because LoginNavigator receives the whole holder.
        task.recordTask.holder.setFactor(factor);
        LoginNavigator.start(task.recordTask.callback.activity, task.recordTask.holder);
    }

    @Override
    public void onShowTerriblePanel() {

    }
}
