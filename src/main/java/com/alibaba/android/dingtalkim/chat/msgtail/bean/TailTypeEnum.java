package com.alibaba.android.dingtalkim.chat.msgtail.bean;

/**
 * The kind of tail a message carries; the checkers in this tree read none of its kinds.
 */
public enum TailTypeEnum {
}
