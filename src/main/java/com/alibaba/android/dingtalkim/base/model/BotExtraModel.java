package com.alibaba.android.dingtalkim.base.model;

/**
 * Extra data a chat bot carries: a description and one action (its label and the URL it opens).
 */
public class BotExtraModel {
    public String desc;
    public String actionText;
    public String actionURL;
}
