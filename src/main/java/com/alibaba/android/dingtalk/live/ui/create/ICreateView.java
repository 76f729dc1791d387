/*
 * Only declares what a create-live view must provide, with no behaviour of its own: a layout
 * resource and one-time setup, a presenter hook-up, Android configuration, focus, stop and destroy
 * events, and refresh hooks for HD, engine loading, recommendations, settings, beauty and clarity.
 */
package com.alibaba.android.dingtalk.live.ui.create;

import android.content.res.Configuration;

import com.alibaba.android.dingtalk.live.rpc.model.RecommendRecordObject;
import com.alibaba.android.dingtalk.live.ui.contract.CreateLiveContract;

import java.util.List;

/** The create-live screen's content, driven by its activity and the presenter. */
public interface ICreateView {
    int getLayoutRes();

    void initView();

    void setPresenter(CreateLiveContract.Presenter presenter);

    void updateView();

    void updateUiOrientation();

    void onConfigurationChanged(Configuration configuration);

    void onWindowFocusChanged(boolean hasFocus);

    void onStop();

    void onDestroy();

    void disableHD();

    void initSoCompleted();

    void initRecommendCompleted(List<RecommendRecordObject> list);

    void onSettingChanaged();

    void refreshBeauty(boolean visible, boolean beautyOn);

    void refreshClarity(int codeLevel);
}
