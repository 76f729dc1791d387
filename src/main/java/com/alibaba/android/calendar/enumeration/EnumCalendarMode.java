package com.alibaba.android.calendar.enumeration;

/** How the calendar home shows events; the view type is the name a link or intent gives. */
public enum EnumCalendarMode {
    DIURNAL("diurnal", "day"),
    LIST("list", "list"),
    THREE_DIURNAL("three_diurnal", "three_day"),
    WEEK("week", "week"),
    FULL_MONTH("full_month", "month");

    private final String desc;
    private final String viewType;

    EnumCalendarMode(String desc, String viewType) {
        this.desc = desc;
        this.viewType = viewType;
    }

    public String getDesc() {
        return desc;
    }

    /** The mode a view type names, or null for none. */
    public static EnumCalendarMode fromViewType(String type) {
        for (EnumCalendarMode mode : values()) {
            if (mode.viewType.equalsIgnoreCase(type) || mode.desc.equalsIgnoreCase(type)) {
                return mode;
            }
        }
        return null;
    }
}
