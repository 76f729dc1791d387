package com.alibaba.dingtalk.dingtalkframework.impl.condition;

import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;

/** A compiled condition of a config value: true when the value applies in the commander's context. */
public interface ConditionCode {
    boolean execute(ConditionFunctionCommander commander);
}
