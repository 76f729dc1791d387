package com.alibaba.android.dingtalk.anrcanary.data;

/** A main-thread message still waiting when the ANR happened. */
public class PendingTaskInfo {
}
