package com.alibaba.dingtalk.dingtalkframework.impl;

import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.api.config.RawConfig;
import com.alibaba.dingtalk.dingtalkframework.impl.plugin.PluginInfo;

import java.util.List;
import java.util.Map;

/**
 * A registry table the build generates: plugin classes by id, their builders, the configs, and the
 * disabled groups; it may also answer condition functions. PluginFramework loads each one the
 * build holds.
 */
public interface GeneratedCode extends ConditionFunctionCommander {
    List<String> getDisableGroups();

    Map<Class<?>, String> getClassInfoMap();

    Map<String, PluginInfo> getPluginInfoMap();

    Map<String, RawConfig> getConfigData();
}
