package com.alibaba.android.user.login.v3;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;

/**
 * Actions a login page can hand off: logging in with a chosen factor, navigating elsewhere, and
 * whether only login is offered.
 */
interface LoginContract$Controller {

    void loginByFactor(FidoFactorModel fidoFactorModel);

    void nav2H5Page(String str);

    void nav2Register(String str);

    void nav2StudentPage();

    boolean isOnlyLogin();

}
