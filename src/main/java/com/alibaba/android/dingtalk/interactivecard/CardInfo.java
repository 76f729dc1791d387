package com.alibaba.android.dingtalk.interactivecard;

import com.alibaba.fastjson.JSONObject;

/**
 * One interactive card: its instance id, where it is shown (the request's context), its data as
 * the card's server gave it, the data this client keeps beside it (localData) and the actions sent.
 */
public class CardInfo {
    public final long cardInstanceId;
    public JSONObject context = new JSONObject();
    public JSONObject cardData = new JSONObject();
    public JSONObject localData = new JSONObject();
    public final java.util.List<JSONObject> actions = new java.util.ArrayList<>();

    public CardInfo(long cardInstanceId) {
        this.cardInstanceId = cardInstanceId;
    }

    @Override
    public String toString() {
        return "CardInfo{" + cardInstanceId + ", cardData=" + cardData + ", localData=" + localData + "}";
    }
}
