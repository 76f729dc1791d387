/*
 * Declares a handler identified by a string key that takes page event info and reports its outcome
 * through the supplied callback.
 */
package com.alibaba.android.dingtalk.wave.card.page;

import androidx.annotation.NonNull;

import com.dingtalk.nest.wave_card.WaveDurboPageEventCallBack;
import com.dingtalk.nest.wave_card.WaveDurboPageEventInfo;

public interface WaveDurboPageEventHandler {

    public String getPageEventHandlerKey();

    public void onPageEventHandle(@NonNull WaveDurboPageEventInfo info, @NonNull WaveDurboPageEventCallBack callBack);
}
