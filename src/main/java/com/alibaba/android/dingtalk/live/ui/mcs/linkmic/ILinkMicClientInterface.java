package com.alibaba.android.dingtalk.live.ui.mcs.linkmic;

import com.alibaba.android.mcslive.ILiveSession;

/** A link-mic client's own camera and microphone. */
public interface ILinkMicClientInterface {
    boolean isCameraOpen();

    void muteSelf(ILiveSession.MuteType type, boolean mute);
}
