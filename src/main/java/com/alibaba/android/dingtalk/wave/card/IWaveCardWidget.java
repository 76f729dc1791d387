package com.alibaba.android.dingtalk.wave.card;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.miniapp.IMiniWidget;
import com.dingtalk.nest.wave_card.WaveCardEventCallBack;
import com.dingtalk.nest.wave_card.WaveCardParam;

import java.util.HashMap;
import java.util.Map;

/**
 * A card on a page, as its host and events reach it: its view and mini widget, its card, render
 * context and usage params, and its data calls.
 */
public interface IWaveCardWidget {
    View getWaveCardView();

    IMiniWidget getMiniWidget();

    boolean isFallback();

    String getAppId();

    long getCardId();

    void setIWaveCardWidgetCallback(IWaveCardWidgetCallback callback);

    Map<String, String> getCommonUTMap();

    HashMap<String, String> getRenderContext();

    WaveCardParam getCardParam();

    void processCallbackDataWithBack(String cardKey, JSONObject params, WaveCardEventCallBack back);

    void updateLocalData(String cardKey, String localData, boolean refreshUI, WaveCardEventCallBack back);

    void handleEventChain(String cardKey, JSONObject arguments, WaveCardEventCallBack back);
}
