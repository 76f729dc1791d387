package com.alibaba.dingtalk.dingtalkframework.api.slot;

/** What a slot reads when its config gives no value: EMPTY reads as nothing (null or an empty list). */
public enum SlotDefaultValue {
    EMPTY
}
