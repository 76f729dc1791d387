package com.alibaba.android.dingtalkbase.widgets.richedit.toolbar;

/** How the toolbar sends: NORMAL keeps the draft tools, SEND (one-to-one chats) sends at once. */
public enum RichEditToolbarMode {
    NORMAL,
    SEND
}
