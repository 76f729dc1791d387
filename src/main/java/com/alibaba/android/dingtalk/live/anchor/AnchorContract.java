package com.alibaba.android.dingtalk.live.anchor;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.dingtalk.live.anchor.component.AnchorLinkMicHelper;
import com.alibaba.android.dingtalk.live.interact.punch.anchor.IPunchAnchorPresenter;
import com.alibaba.android.dingtalk.live.rpc.model.StopLiveRspObject;
import com.alibaba.android.dingtalk.live.ui.anchor2.AnchorTipController;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.wukong.Callback;

import unnamed.CommerceAlertHolder;

/** The anchor screen: the presenter that starts and runs a live, and the page it drives. */
public interface AnchorContract {

    interface View {
        void setPresenter(Presenter presenter);

        DingtalkBaseActivity getActivity();

        android.view.View getRootView();

        /** The live runs normally (started or recovered): the page shows its live controls. */
        void processNormalLogic();

        void initTipControllerContainer(AnchorTipController tipController);

        /** The push client is ready: the page previews the camera and starts the live. */
        void onClientInitialized();

        void showCommerceGuideDialog(int liveLimitType, CommerceAlertHolder holder);

        void showRetryDialog(String message, int retryType);

        void showPushStreamErrorDialog();

        void dismissPushStreamErrorDialog();
    }

    interface Presenter {
        void init();

        boolean isDataValid();

        boolean recoverLive();

        void startLive(int startType);

        void stopLive(Callback<StopLiveRspObject> callback);

        void endLive();

        void destroyLive();

        void destroy();

        void pause();

        void resume();

        void onActivityResult(int requestCode, int resultCode, Intent intent);

        boolean enableLinkMic();

        AnchorData getData();

        IAnchorSession getSession();

        AnchorLinkMicHelper getLinkMicHelper();

        IPunchAnchorPresenter getPuncherAnchorPresenter();

        void useLiveLimitWaiverCard();

        void destroySmallView(boolean z);

        void showSmallViewWithCheck();
    }
}
