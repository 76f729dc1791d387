package com.alibaba.android.dingtalk.live.anchor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.dingtalk.live.rpc.model.StopLiveRspObject;
import com.alibaba.android.dingtalk.live.ui.anchor2.AnchorTipController;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.android.dingtalk.live.ui.setting.LiveSettingDialogFragment;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.wukong.Callback;

import unnamed.CommerceAlertHolder;
import unnamed.LiveIds;
import unnamed.LiveLayouts;
import unnamed.StringResources;
import unnamed.ToastUtils;

/**
 * The anchor page (the anchor route): the camera preview of the live being pushed, its tips and
 * the button that ends it. AnchorPresenter starts or recovers the live once the push client is
 * ready.
 */
public class AnchorActivity extends DingtalkBaseActivity implements AnchorContract.View {
    private AnchorContract.Presenter presenter;
    private ViewGroup previewContainer;
    private ViewGroup tipContainer;
    private TextView stopView;
    private AlertDialog pushErrorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LiveLayouts.activity_live_anchor);
        previewContainer = findViewById(LiveIds.anchor_preview_container);
        tipContainer = findViewById(LiveIds.anchor_tip_container);
        stopView = findViewById(LiveIds.anchor_stop_live);
        stopView.setText(StringResources.dt_lv_stop_live);
        stopView.setVisibility(View.GONE);
        stopView.setOnClickListener(v -> stopLive());
        new AnchorPresenter(this);
        // The settings dialog the subtitle guide opens answers as the guide's result (request 291).
        getSupportFragmentManager().setFragmentResultListener(LiveSettingDialogFragment.RESULT, this,
                (key, result) -> presenter.onActivityResult(291, RESULT_OK, new Intent().putExtras(result)));
        // A page opened without a live has nothing to anchor.
        if (!presenter.isDataValid()) {
            presenter.destroyLive();
            finish();
            return;
        }
        presenter.init();
    }

    @Override
    public void setPresenter(AnchorContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public DingtalkBaseActivity getActivity() {
        return this;
    }

    @Override
    public View getRootView() {
        return findViewById(android.R.id.content);
    }

    @Override
    public void processNormalLogic() {
        stopView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initTipControllerContainer(AnchorTipController tipController) {
        tipController.setContainer(tipContainer);
    }

    /**
     * The camera shows in the preview, and a live not yet on air is started (1: recovered) once
     * the presenter's init is done, so the session's answers find its callback bound.
     */
    @Override
    public void onClientInitialized() {
        ILinkMicClientInterface client = presenter.getSession().getClient();
        client.setPreviewParent(previewContainer);
        client.previewSelf();
        previewContainer.post(() -> {
            if (!isFinishing() && presenter.getData().liveStatus != AnchorData.LiveStatus.Living) {
                presenter.startLive(presenter.recoverLive() ? 1 : 0);
            }
        });
    }

    /** The commerce guide of a live limit; the live-time limit (1) offers the waiver card. */
    @Override
    public void showCommerceGuideDialog(int liveLimitType, CommerceAlertHolder holder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(holder.alertModel.title)
                .setMessage(holder.alertModel.content)
                .setPositiveButton(StringResources.dt_common_confirm, null);
        if (liveLimitType == 1) {
            builder.setNeutralButton(holder.alertModel.buttonText, (d, w) -> presenter.useLiveLimitWaiverCard());
        }
        builder.show();
    }

    /** The live could not start: try the same start again, or leave the page. */
    @Override
    public void showRetryDialog(String message, int retryType) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(StringResources.dt_common_retry, (d, w) -> presenter.startLive(retryType))
                .setNegativeButton(StringResources.dt_common_cancel, (d, w) -> {
                    presenter.destroyLive();
                    finish();
                })
                .show();
    }

    @Override
    public void showPushStreamErrorDialog() {
        if (pushErrorDialog == null || !pushErrorDialog.isShowing()) {
            pushErrorDialog = new AlertDialog.Builder(this)
                    .setMessage(StringResources.dt_live_push_stream_error)
                    .setPositiveButton(StringResources.dt_common_confirm, null)
                    .show();
        }
    }

    @Override
    public void dismissPushStreamErrorDialog() {
        if (pushErrorDialog != null) {
            pushErrorDialog.dismiss();
            pushErrorDialog = null;
        }
    }

    /** Ends the live on the server, then the session, and closes the page. */
    private void stopLive() {
        presenter.stopLive(new Callback<StopLiveRspObject>() {
            @Override
            public void onSuccess(StopLiveRspObject result) {
                presenter.endLive();
                presenter.destroyLive();
                finish();
            }

            @Override
            public void onException(String code, String reason) {
                ToastUtils.showToast(reason);
            }

            @Override
            public void onProgress(StopLiveRspObject data, int progress) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // Leaving the page while on air keeps the live in a small floating view.
        if (!isFinishing()) {
            presenter.showSmallViewWithCheck();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
