package com.alibaba.android.dingtalk.userbase.model.ownness;

/**
 * How a working status is shown in the status picker: a fixed status, the "in focus" status, one
 * the user wrote, or the "add" cell. getType() is the value the server stores.
 */
public enum OwnnessType {
    TYPE_DEFAULT(0), TYPE_IN_FOCUS(1), TYPE_USER_CUSTOM(2), SHOW_TYPE_ADD(-1);

    private final int type;

    OwnnessType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
