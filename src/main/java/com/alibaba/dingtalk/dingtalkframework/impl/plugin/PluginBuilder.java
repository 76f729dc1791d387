package com.alibaba.dingtalk.dingtalkframework.impl.plugin;

/** Creates a new instance of one plugin class. */
public interface PluginBuilder<T> {
    T build();
}
