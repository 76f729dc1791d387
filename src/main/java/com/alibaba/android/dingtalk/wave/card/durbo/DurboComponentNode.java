package com.alibaba.android.dingtalk.wave.card.durbo;

/** A Durbo page node drawn by a component, which is destroyed with the page's view. */
public class DurboComponentNode extends DurboNode {
    protected IDurboComponent component;

    public IDurboComponent getComponent() {
        return component;
    }
}
