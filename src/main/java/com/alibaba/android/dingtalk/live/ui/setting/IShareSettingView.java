package com.alibaba.android.dingtalk.live.ui.setting;

import androidx.annotation.NonNull;

/** A view that edits who may watch a live and tells its listener. */
public interface IShareSettingView {
    void setShareSettingViewListener(IShareSettingViewListener listener);

    void setShareInfo(@NonNull AuthSettingInfo info);

    void destroy();
}
