package com.alibaba.dingtalk.sharebase.model;

/** The head of the share panel: what is shared, its icon and a line under it. */
public class ShareTitleInfoModel {
    public String title;
    public int icon;
    public String subTitle;
}
