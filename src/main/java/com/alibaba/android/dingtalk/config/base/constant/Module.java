package com.alibaba.android.dingtalk.config.base.constant;

/** The config namespaces (modules) the config store keeps its keys under. */
public enum Module {
    GENERAL("general"),
    IM("im"),
    CONTACT("contact"),
    DING("ding"),
    SEARCH("search");

    private final String value;

    Module(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
