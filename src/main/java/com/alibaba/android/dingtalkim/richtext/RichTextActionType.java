package com.alibaba.android.dingtalkim.richtext;

/** What a rich text is sent for: editing a sent message, or re-editing one into the input. */
public enum RichTextActionType {
    EDIT_MSG("edit_msg"),
    REEDIT("reedit");

    private final String action;

    RichTextActionType(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
