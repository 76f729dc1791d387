/*
 * Builds the create-live page. onCreate makes the CreateView, sets the layout it names and creates
 * the presenter with this activity as its View. It then handles the launch intent, hands the
 * presenter to the view, listens for the settings result and calls getForecastAndInit last. The
 * view is only set up when initCreateLive is called through the View contract. The other View
 * methods and lifecycle callbacks pass straight on to the CreateView or the presenter.
 */
package com.alibaba.android.dingtalk.live.ui.create;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.alibaba.android.dingtalk.live.ui.contract.CreateLiveContract;
import com.alibaba.android.dingtalk.live.ui.presenter.CreateLivePresenter;
import com.alibaba.android.dingtalk.live.ui.setting.LiveSettingDialogFragment;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

import unnamed.NavBarUtils;

/**
 * The page a live is created on (the start route): the camera preview, title and settings of
 * CreateView, and CreateLivePresenter, which creates the live and opens the anchor page.
 */
public class CreateLiveActivity extends DingtalkBaseActivity implements CreateLiveContract.View {
    /** The request code the live settings dialog answers with. */
    private static final int REQ_CODE_SETTING = 1001;

    private CreateView createView;
    private CreateLivePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView = new CreateView(this);
        setContentView(createView.getLayoutRes());
        presenter = new CreateLivePresenter(this);
        // The intent is handled before the view receives the presenter and before
        // getForecastAndInit runs.
        presenter.handleIntent(getIntent());
        createView.setPresenter(presenter);
        // The live's settings, changed in the settings dialog, apply to the live being created.
        getSupportFragmentManager().setFragmentResultListener(LiveSettingDialogFragment.RESULT, this,
                (key, result) -> presenter.updateCreateSetting((LiveInfoObject) result.getSerializable("intent_extra_live_info")));
        presenter.getForecastAndInit();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getReqCode() {
        return REQ_CODE_SETTING;
    }

    @Override
    public void initCreateLive() {
        // The loading indicator goes first; the view is built and then updated, and only then is
        // Presenter.init called.
        dismissLoading();
        createView.initView();
        createView.updateView();
        presenter.init();
    }

    @Override
    public void showLoading() {
        NavBarUtils.showLoading(this);
    }

    @Override
    public void dismissLoading() {
        NavBarUtils.dismissLoading(this);
    }

    @Override
    public void disableHD() {
        createView.disableHD();
    }

    @Override
    public void initSoCompleted() {
        createView.initSoCompleted();
    }

    @Override
    public void onSettingChanaged() {
        createView.onSettingChanaged();
    }

    @Override
    public void refreshBeauty(boolean visible, boolean beautyOn) {
        createView.refreshBeauty(visible, beautyOn);
    }

    @Override
    public void refreshClarity(int codeLevel) {
        createView.refreshClarity(codeLevel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In both onResume and onPause, super runs first and the presenter follows.
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        createView.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        createView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        createView.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        // The view and the presenter are torn down before super.onDestroy, while the activity is
        // still alive.
        createView.onDestroy();
        presenter.destroy();
        super.onDestroy();
    }
}
