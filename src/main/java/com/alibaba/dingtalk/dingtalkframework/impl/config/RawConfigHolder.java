package com.alibaba.dingtalk.dingtalkframework.impl.config;

import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;

/** A plugin that takes its config: the framework sets it right after building the plugin. */
public interface RawConfigHolder {
    RawConfig getRawConfig();

    void setRawConfig(RawConfig rawConfig);
}
