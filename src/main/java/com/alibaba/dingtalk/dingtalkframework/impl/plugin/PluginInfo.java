package com.alibaba.dingtalk.dingtalkframework.impl.plugin;

/** What the registry tables keep for one plugin id: the builder that creates it. */
public class PluginInfo {
    private final PluginBuilder<?> builder;

    public PluginInfo(PluginBuilder<?> builder) {
        this.builder = builder;
    }

    public PluginBuilder<?> getBuilder() {
        return builder;
    }
}
