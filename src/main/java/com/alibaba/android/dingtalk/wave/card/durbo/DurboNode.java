package com.alibaba.android.dingtalk.wave.card.durbo;

/** A node of a rendered Durbo page, named by its node id in the page's schema. */
public class DurboNode {
    protected String nodeId;

    public String getNodeId() {
        return nodeId;
    }
}
