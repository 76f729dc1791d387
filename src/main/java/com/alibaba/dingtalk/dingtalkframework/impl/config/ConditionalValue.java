/*
 * Pairs a slot value with its condition; RawConfigImpl keeps the value only when matches returns
 * true for the reading commander.
 */
package com.alibaba.dingtalk.dingtalkframework.impl.config;

import com.alibaba.dingtalk.dingtalkframework.api.condition.ConditionFunctionCommander;
import com.alibaba.dingtalk.dingtalkframework.impl.condition.ConditionCode;

/** A slot value that applies only where its condition holds. */
public class ConditionalValue {
    public final Object value;
    public final ConditionCode condition;

    public ConditionalValue(Object value, ConditionCode condition) {
        this.value = value;
        this.condition = condition;
    }

    public boolean matches(ConditionFunctionCommander commander) {
        // A null condition always applies without asking the commander; otherwise the compiled
        // condition's answer decides.
        return condition == null || condition.execute(commander);
    }
}
