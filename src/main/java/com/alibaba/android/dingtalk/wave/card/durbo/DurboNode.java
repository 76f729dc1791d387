package com.alibaba.android.dingtalk.wave.card.durbo;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * A node of a rendered Durbo page: the schema data it is bound to (its "nodeId" names it) and the
 * business context it renders in.
 */
public class DurboNode {
    protected Context context;
    protected JSONObject bindData;
    protected JSONObject bizContext;
    protected String nodeId;

    protected DurboNode() {
    }

    public DurboNode(Context context, JSONObject bindData, JSONObject bizContext) {
        this.context = context;
        this.bindData = bindData;
        this.bizContext = bizContext;
        this.nodeId = bindData == null ? null : bindData.getString("nodeId");
    }

    public String getNodeId() {
        return nodeId;
    }
}
