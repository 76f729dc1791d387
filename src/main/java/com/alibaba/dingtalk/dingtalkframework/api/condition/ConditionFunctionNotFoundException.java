package com.alibaba.dingtalk.dingtalkframework.api.condition;

/** Thrown by a ConditionFunctionCommander that has no condition function of the asked name. */
public class ConditionFunctionNotFoundException extends Exception {
    public ConditionFunctionNotFoundException() {
        super();
    }

    public ConditionFunctionNotFoundException(String function) {
        super("no condition function " + function);
    }
}
