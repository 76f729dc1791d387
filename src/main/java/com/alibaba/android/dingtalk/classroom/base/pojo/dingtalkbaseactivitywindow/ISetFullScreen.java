package com.alibaba.android.dingtalk.classroom.base.pojo.dingtalkbaseactivitywindow;

/** A holder of a classroom screen's window that can switch it to full screen. */
public interface ISetFullScreen {
}
