package com.alibaba.android.dingtalk.openapi.user.model;

/** What an extension's settings row shows. */
public class SettingMenuObject {
    public String title;
    public String actionTitle;
    public String iconfont;
}
