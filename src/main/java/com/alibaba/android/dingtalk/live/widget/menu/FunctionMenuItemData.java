package com.alibaba.android.dingtalk.live.widget.menu;

/** One function of a live room's toolbar: its menu id (0 is the toolbox) and the text it shows. */
public class FunctionMenuItemData {
    private final int id;
    private final String title;

    public FunctionMenuItemData(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
