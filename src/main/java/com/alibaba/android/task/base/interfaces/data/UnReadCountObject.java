package com.alibaba.android.task.base.interfaces.data;

/** The unread counts of the task (to-do) module, as the main module reports them. */
public class UnReadCountObject {
}
