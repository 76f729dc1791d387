package com.alibaba.dingtalk.dingtalkframework.api.config;

import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;

import java.util.List;

/**
 * The config of one plugin or container, as the registry tables give it: its id, the id of the
 * plugin that implements it (implName) and its slot values. A slot value may be a plain value, a
 * reference "$otherId" to another config, a list of them, or values guarded by conditions that the
 * reading slot's context decides.
 */
public interface RawConfig {
    String getId();

    String getImplName();

    /** The slot's value with its conditions decided in context; references stay "$id" strings. */
    Object get(String key, ConditionFunctionCommander context);

    String getString(String key, ConditionFunctionCommander context);

    Integer getInt(String key, ConditionFunctionCommander context);

    Boolean getBoolean(String key, ConditionFunctionCommander context);

    /** The config ids the slot refers to ("$id" values, one or a list), in order. */
    List<String> getReferences(String key, ConditionFunctionCommander context);
}
