package com.alibaba.android.user.login.v3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.android.dingtalk.userbase.idl.FidoFactorModel;
import com.alibaba.android.user.UserBaseActivity;
import com.alibaba.android.user.login.ChooseDistrictCodeActivity;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;

import unnamed.H5Urls;
import unnamed.LoginNavigator;
import unnamed.LoginRecordHolder;

/**
 * The login page, where the start sends a user who is not signed in: LoginViewManager shows it,
 * LoginPresenter keeps its state, and this screen carries out what they hand on: a chosen factor
 * opens that factor's step, web pages (scan login, a next link, registration) open without a
 * signed-in user, and an area code picked on the district page comes back to the page.
 * Extra "only_login" (boolean) offers the login alone, without joining a meeting or registering.
 */
public class LoginActivity extends UserBaseActivity implements LoginContract.Controller {

    private LoginViewManager viewManager;
    private LoginPresenter presenter;

    private final BroadcastReceiver districtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewManager.setAreaCodeView(intent.getStringExtra(ChooseDistrictCodeActivity.EXTRA_CODE));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(unnamed.R.layout.activity_login_v3);
        viewManager = new LoginViewManager(this, this);
        presenter = new LoginPresenter(viewManager, this);
        viewManager.setPresenter(presenter);
        viewManager.initView();
        presenter.loadLoginRecord();
        viewManager.startAnim();
        ContextCompat.registerReceiver(this, districtReceiver, new IntentFilter(ChooseDistrictCodeActivity.ACTION_CHOSEN),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(districtReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!viewManager.cancelDialog()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewManager.resetBottomWidth();
        viewManager.resetPanelWidth();
    }

    @Override
    public void loginByFactor(FidoFactorModel fidoFactorModel) {
        LoginRecordHolder holder = new LoginRecordHolder();
        holder.setAccountId(presenter.getCurrentAccountId());
        holder.setTimestamp(System.currentTimeMillis());
        holder.result = presenter.getCurrentFactorObject();
        holder.loginRecord = presenter.getCurrentLoginRecord(true);
        holder.setFactor(fidoFactorModel);
        LoginNavigator.start(this, holder);
    }

    @Override
    public void nav2H5Page(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        LightAppRuntimeReverseInterface.getInterfaceImpl().navToNoLoginCommonWebView(this, bundle);
    }

    @Override
    public void nav2Register(String from) {
        nav2H5Page(H5Urls.registerUrl(from));
    }

    @Override
    public void nav2StudentPage() {
        nav2Register("student");
    }

    @Override
    public boolean isOnlyLogin() {
        return getIntent().getBooleanExtra("only_login", false);
    }
}
