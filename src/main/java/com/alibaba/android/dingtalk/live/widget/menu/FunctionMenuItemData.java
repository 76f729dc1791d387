package com.alibaba.android.dingtalk.live.widget.menu;

/** One function of a live room's toolbar: its menu id (0 is the toolbox) and the text it shows. */
public class FunctionMenuItemData {
    private final int id;
    private final String title;
    private final String iconText;
    private final int color;
    public MenuItemType type = MenuItemType.Function;
    public int iconRes;
    public boolean divider;

    public FunctionMenuItemData(int id, String title) {
        this(id, title, null, 0);
    }

    /** A function shown by its icon-font text in the given colour. */
    public FunctionMenuItemData(int id, String title, String iconText, int color) {
        this.id = id;
        this.title = title;
        this.iconText = iconText;
        this.color = color;
    }

    /** A function shown by a picture. */
    public FunctionMenuItemData(int id, String title, int iconRes) {
        this(id, title);
        this.iconRes = iconRes;
    }

    /** A function of another group (the interaction row) shown by a picture. */
    public FunctionMenuItemData(MenuItemType type, int id, String title, int iconRes) {
        this(id, title, iconRes);
        this.type = type;
    }

    /** The line between the interaction row and the functions. */
    public static FunctionMenuItemData createDivider() {
        FunctionMenuItemData d = new FunctionMenuItemData(-1, null);
        d.divider = true;
        return d;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconText() {
        return iconText;
    }

    public int getColor() {
        return color;
    }

    /** The menu's groups. */
    public enum MenuItemType {
        Interaction, Function
    }
}
