package com.alibaba.dingtalk.launcherbase.home;

/** An image badge: the media id of its picture and its background type. */
public class ImageNoticeModel {
    public String mediaId;
    public int bgType;
}
