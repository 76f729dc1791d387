package com.alibaba.android.dingtalk.anrcanary.data;

/** A thread that was busy when the ANR happened but left no trace. */
public class LostThreadSummaryInfo {
}
