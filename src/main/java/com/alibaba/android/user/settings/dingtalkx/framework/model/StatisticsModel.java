package com.alibaba.android.user.settings.dingtalkx.framework.model;

/** A click to count: the page and the control. */
public class StatisticsModel {
    public final String page;
    public final String control;

    public StatisticsModel(String page, String control) {
        this.page = page;
        this.control = control;
    }
}
