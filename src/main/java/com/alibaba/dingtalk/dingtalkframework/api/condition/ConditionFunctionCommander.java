package com.alibaba.dingtalk.dingtalkframework.api.condition;

/**
 * Runs the condition functions that guard config values (matchChatType, isGroupChat, ...). A slot's
 * context answers the ones it knows and throws ConditionFunctionNotFoundException for the others.
 */
public interface ConditionFunctionCommander {
    boolean execute(String function, String[] arguments) throws ConditionFunctionNotFoundException;
}
