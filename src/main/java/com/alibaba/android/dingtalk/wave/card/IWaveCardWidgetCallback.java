package com.alibaba.android.dingtalk.wave.card;

import com.alibaba.fastjson.JSONObject;

/** Hears the data a card's mini widget sends out. */
public interface IWaveCardWidgetCallback {
    void onCallbackData(String uniqueId, JSONObject data);
}
