package com.alibaba.android.dingtalkbase.widgets.views.emoji;

/** Hears the text context menu's copy, cut and paste; true when it handled the action itself. */
public interface OnTextContextMenuClickListener {

    enum Menu {
        COPY,
        CUT,
        PASTE
    }

    boolean onContextMenuClick(Menu menu);
}
