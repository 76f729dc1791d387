package com.alibaba.dingtalk.launcherbase;

/** Told by the main module when the app's notifications change. */
public interface INotificationChangeListener {
}
