package com.alibaba.android.dingtalk.live.ui.presenter;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.alibaba.android.dingtalk.live.ui.create.CreateLiveInfo;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;

import unnamed.McsLinkMicClient;

/**
 * The camera preview shown before a live starts, run by the engine's link-mic client in the given
 * layout. It opens on the camera and beauty state of the create info, and reports beauty changes
 * and the engine being ready through the callback.
 */
public class BasePreviewStrategy {

    public interface ICallback {
        void refreshBeauty(boolean visible, boolean beautyOn);

        CreateLiveInfo getCreateLiveInfo();

        LiveInfoObject getLiveInfo();

        void initSoCompleted();
    }

    private final Activity activity;
    private final RelativeLayout previewLayout;
    private final ICallback callback;
    private ILinkMicClientInterface client;

    public BasePreviewStrategy(Activity activity, RelativeLayout previewLayout, ICallback callback) {
        this.activity = activity;
        this.previewLayout = previewLayout;
        this.callback = callback;
    }

    public ILinkMicClientInterface getLinkMicClient() {
        if (client == null) {
            client = new McsLinkMicClient();
        }
        return client;
    }

    /** Starts the own preview: the front camera unless the create info names the back one (0). */
    public void initPreview() {
        ILinkMicClientInterface c = getLinkMicClient();
        CreateLiveInfo info = callback.getCreateLiveInfo();
        c.setCameraDefaultFacing(info == null || info.cameraId != 0);
        c.setBeautyEnable(info != null && info.isBeautyOn);
        c.setPreviewParent(previewLayout);
        c.previewSelf();
        callback.refreshBeauty(true, c.isBeautyEnable());
        callback.initSoCompleted();
    }

    public boolean isBeautyOn() {
        return client != null && client.isBeautyEnable();
    }

    public void setBeautyOn(boolean on) {
        getLinkMicClient().setBeautyEnable(on);
        callback.refreshBeauty(true, on);
    }

    public boolean isCameraFront() {
        return client == null || client.isCameraFront();
    }

    public void switchCamera() {
        getLinkMicClient().switchCamera();
    }

    public void pausePreview() {
        if (client != null) {
            client.removePreviewView();
        }
    }

    /** Shows the own preview again; with reopen, the one still shown is dropped first. */
    public void resumePreview(boolean reopen) {
        if (client != null && !activity.isFinishing()) {
            if (reopen) {
                client.removePreviewView();
            }
            client.previewSelf();
        }
    }

    public void release() {
        if (client != null) {
            client.destroy();
            client = null;
        }
    }
}
