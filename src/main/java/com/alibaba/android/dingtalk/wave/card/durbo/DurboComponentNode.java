package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/** A Durbo page node drawn by a component, which is destroyed with the page's view. */
public class DurboComponentNode extends DurboNode {
    protected IDurboComponent component;

    public DurboComponentNode(Context context, JSONObject layout, JSONObject content) {
        super(context, layout, content);
    }

    public IDurboComponent getComponent() {
        return component;
    }
}
