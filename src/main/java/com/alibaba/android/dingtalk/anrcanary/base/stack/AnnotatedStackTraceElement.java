/*
 * Wraps one StackTraceElement of a sampled stack; StackTraceInfo holds an array of these, and the
 * frame is read back unchanged.
 */
package com.alibaba.android.dingtalk.anrcanary.base.stack;

/** One frame of a sampled main-thread stack. */
public class AnnotatedStackTraceElement {
    private final StackTraceElement stackTraceElement;

    public AnnotatedStackTraceElement(StackTraceElement stackTraceElement) {
        this.stackTraceElement = stackTraceElement;
    }

    public StackTraceElement getStackTraceElement() {
        return stackTraceElement;
    }
}
