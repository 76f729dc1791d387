package com.alibaba.android.dingtalk.live.idl.models;

/** A commerce alert the live server sends the anchor: its title, text and the button's link. */
public class AlertModel {
    public String title;
    public String content;
    public String buttonText;
    public String jumpUrl;
}
