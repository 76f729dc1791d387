package com.alibaba.android.dingtalk.wave.card;

import com.alibaba.fastjson.JSONObject;

/**
 * Names the card an engine action comes from: the key of its card host's event handler and the
 * card's unique id, sent with the action as JSON text ("handlerKey", "uniqueId").
 */
public class WaveDurboCardEventContextTag {
    public final String handlerKey;
    public final String uniqueId;

    public WaveDurboCardEventContextTag(String handlerKey, String uniqueId) {
        this.handlerKey = handlerKey;
        this.uniqueId = uniqueId;
    }

    public static String toContextJsonStr(WaveDurboCardEventContextTag tag) {
        JSONObject json = new JSONObject();
        json.put("handlerKey", tag.handlerKey);
        json.put("uniqueId", tag.uniqueId);
        return json.toJSONString();
    }
}
