package com.alibaba.android.dingtalk.live.widget.menu;

/** One function of a live room's toolbar: its menu id (0 is the toolbox) and the text it shows. */
public class FunctionMenuItemData {
    private final int id;
    private final String title;
    private final String iconText;
    private final int color;

    public FunctionMenuItemData(int id, String title) {
        this(id, title, null, 0);
    }

    /** An item shown as an icon-font glyph (iconText) in the given colour. */
    public FunctionMenuItemData(int id, String title, String iconText, int color) {
        this.id = id;
        this.title = title;
        this.iconText = iconText;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
