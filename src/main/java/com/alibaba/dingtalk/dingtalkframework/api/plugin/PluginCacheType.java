package com.alibaba.dingtalk.dingtalkframework.api.plugin;

/** Whether the framework keeps the plugin it built (CACHE) or builds a new one each time (NO_CACHE). */
public enum PluginCacheType {
    CACHE,
    NO_CACHE
}
