package com.alibaba.dingtalk.sharebase.model;

/** An entry of the share panel's recent row: a recent chat, or "more" (the chat picker). */
public enum RecentDataType {
    CONVERSATION,
    MORE
}
