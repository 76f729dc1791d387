package com.alibaba.android.dingtalk.anrcanary.data;

import com.alibaba.android.dingtalk.anrcanary.base.stack.AnnotatedStackTraceElement;

/** One sample of the main thread's stack taken while a message stalled it, innermost frame first. */
public class StackTraceInfo {
    private final AnnotatedStackTraceElement[] stackTraceElements;

    public StackTraceInfo(AnnotatedStackTraceElement[] stackTraceElements) {
        this.stackTraceElements = stackTraceElements;
    }

    public AnnotatedStackTraceElement[] getStackTraceElements() {
        return stackTraceElements;
    }
}
