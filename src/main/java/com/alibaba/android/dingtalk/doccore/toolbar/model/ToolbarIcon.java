package com.alibaba.android.dingtalk.doccore.toolbar.model;

/** A toolbar tool's icon: the string resource of its icon-font glyph. */
public class ToolbarIcon {
    private final int iconRes;

    public ToolbarIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
