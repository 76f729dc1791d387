package com.alibaba.android.dingtalk.anrcanary.data;

/** A main-thread message that ran before the ANR. */
public class HistoryTaskInfo {
}
