package com.alibaba.android.dingtalk.extension.action;

/**
 * What an extension menu entry shows: its title and its icon-font icon.
 */
public class MenuObject {
    public String title;
    public Iconfont iconfont;
}
