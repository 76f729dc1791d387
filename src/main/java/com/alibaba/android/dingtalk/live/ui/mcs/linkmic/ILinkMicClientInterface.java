package com.alibaba.android.dingtalk.live.ui.mcs.linkmic;

import android.view.ViewGroup;

import com.alibaba.android.mcslive.ILiveSession;

/** A link-mic client's own camera and microphone. */
public interface ILinkMicClientInterface {
    boolean isCameraOpen();

    void muteSelf(ILiveSession.MuteType type, boolean mute);

    void setPreviewParent(ViewGroup parent);

    void previewSelf();

    void removePreviewView();

    boolean isCameraFront();

    void switchCamera();

    void setCameraDefaultFacing(boolean front);

    boolean isBeautyEnable();

    void setBeautyEnable(boolean enable);

    void destroy();
}
