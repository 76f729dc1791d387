// Stand-in for the Doraemon base SDK's task priority, mapped to java.lang.Thread priorities.
package com.alibaba.doraemon;

public enum Priority {
    LOW(java.lang.Thread.MIN_PRIORITY),
    NORMAL(java.lang.Thread.NORM_PRIORITY),
    HIGH(java.lang.Thread.NORM_PRIORITY + 2),
    IMMEDIATE(java.lang.Thread.MAX_PRIORITY);

    public final int threadPriority;

    Priority(int threadPriority) {
        this.threadPriority = threadPriority;
    }
}
