package com.alibaba.android.dingtalk.anrcanary.data;

/** The main-thread message that was running when the ANR happened. */
public class RunningTaskInfo {
}
