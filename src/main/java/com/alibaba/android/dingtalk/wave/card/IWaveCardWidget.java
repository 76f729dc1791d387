package com.alibaba.android.dingtalk.wave.card;

import com.alibaba.fastjson.JSONObject;
import com.dingtalk.nest.wave_card.WaveCardEventCallBack;
import com.dingtalk.nest.wave_card.WaveCardParam;

import java.util.HashMap;
import java.util.Map;

/** A card on a page, as its events reach it: its card, render context and usage params, and its data calls. */
public interface IWaveCardWidget {
    Map<String, String> getCommonUTMap();

    HashMap<String, String> getRenderContext();

    WaveCardParam getCardParam();

    void processCallbackDataWithBack(String cardKey, JSONObject params, WaveCardEventCallBack back);

    void updateLocalData(String cardKey, String localData, boolean refreshUI, WaveCardEventCallBack back);

    void handleEventChain(String cardKey, JSONObject arguments, WaveCardEventCallBack back);
}
