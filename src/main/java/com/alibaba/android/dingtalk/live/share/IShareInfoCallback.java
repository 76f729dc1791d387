/*
 * Declares a callback that receives the AuthSettingInfo when share authorization changes.
 */
package com.alibaba.android.dingtalk.live.share;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.live.ui.setting.AuthSettingInfo;

public interface IShareInfoCallback {

    void onShareAuthChanged(@NonNull AuthSettingInfo shareInfo);
}
