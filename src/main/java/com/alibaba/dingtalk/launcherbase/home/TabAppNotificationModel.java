package com.alibaba.dingtalk.launcherbase.home;

/** The badge a tab app shows on its tab button: a number, a dot or an image. */
public class TabAppNotificationModel {
    public enum TYPE {
        NUM,
        DOT,
        IMG
    }

    public final int count;
    public final TYPE type;
    public ImageNoticeModel imageNotice;
    /** How long an image badge stays, in ms; 0 keeps it. */
    public long displayDuration;

    public TabAppNotificationModel(int count, TYPE type) {
        this.count = count;
        this.type = type;
    }
}
