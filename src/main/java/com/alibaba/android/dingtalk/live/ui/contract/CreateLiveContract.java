/*
 * Pairs the create-live screen (View) with the logic that creates the live (Presenter).
 * CreateLiveActivity is the View: it builds a CreateLivePresenter, passes its lifecycle events on
 * to it, and hands most View calls on to CreateView.
 */
package com.alibaba.android.dingtalk.live.ui.contract;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.live.rpc.model.OwnerOrgInfoObject;
import com.alibaba.android.dingtalk.live.ui.create.CreateLiveInfo;
import com.alibaba.android.dingtalk.live.ui.presenter.BeautyVisibleCallback;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.wukong.Callback;

/** The create-live screen: the presenter that creates the live and the screen it drives. */
public interface CreateLiveContract {

    interface View {
        Activity getActivity();

        /**
         * CreateLiveActivity returns 1001 here, its settings request code.
         */
        int getReqCode();

        /**
         * The activity's version hides the loading indicator, builds and updates its view, and
         * then calls Presenter.init.
         */
        void initCreateLive();

        void showLoading();

        void dismissLoading();

        void disableHD();

        void initSoCompleted();

        void onSettingChanaged();

        void refreshBeauty(boolean visible, boolean beautyOn);

        void refreshClarity(int codeLevel);
    }

    /**
     * The activity calls these in this order: handleIntent, then getForecastAndInit, both in
     * onCreate; init from initCreateLive; resume and pause along with its own lifecycle; and
     * destroy in onDestroy.
     */
    interface Presenter {
        boolean checkSelectedCommerceRight();

        void destroy();

        void fetchExistLiveOrRoomInfo(DDCallback<Object> callback);

        String getDefaultLiveTitle();

        void getForecastAndInit();

        CreateLiveInfo getCreateLiveInfo();

        LiveInfoObject getLiveInfo();

        OwnerOrgInfoObject getOwnerOrgInfo();

        boolean hasOwnerOrg();

        void handleIntent(Intent intent);

        void init();

        boolean isBeautyOn();

        boolean isCameraFront();

        boolean isClassGroup();

        void nav2LiveSetting();

        void nav2VideoEffect(BeautyVisibleCallback beautyVisibleCallback);

        void onClarityClick(Activity activity);

        void onHelpClick(Activity activity);

        void onOrientationClick();

        boolean refreshAgreement(TextView textView);

        void refreshSave(TextView textView, boolean checked);

        boolean refreshService(TextView textView);

        void pause();

        void resume();

        void switchBeauty();

        void switchCamera();

        /**
         * The activity calls this with the live info that the settings dialog returns as its
         * fragment result.
         */
        void updateCreateSetting(LiveInfoObject liveInfoObject);

        void updateOwnerOrgInfo(long orgId, @NonNull String orgName, Callback<Boolean> resultCallback);

        void startLive(String title, DDCallback<Object> callback);
    }
}
