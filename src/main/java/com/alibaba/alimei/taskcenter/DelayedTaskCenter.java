package com.alibaba.alimei.taskcenter;

/** Holds work by type until its type is posted, then runs that batch once. */
public interface DelayedTaskCenter {
    void addTask(int type, Runnable task);

    void postTask(int type);
}
