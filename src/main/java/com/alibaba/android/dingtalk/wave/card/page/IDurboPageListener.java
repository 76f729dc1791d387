package com.alibaba.android.dingtalk.wave.card.page;

import com.dingtalk.nest.wave_card.WaveDurboPageEventCallBack;
import com.dingtalk.nest.wave_card.WaveDurboPageEventInfo;

/** The page screen, told of its schema, of an error (with the page to go to, if any) and of events to run. */
public interface IDurboPageListener {
    void onChanged(String schema);

    void onError(String url);

    void onTriggerEvent(WaveDurboPageEventInfo eventInfo, WaveDurboPageEventCallBack callBack);
}
