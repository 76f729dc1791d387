package com.alibaba.dingtalk.dag;

/** How urgently a node runs: IMMEDIATELY on the submitting thread, NORMAL on the scheduler's executor. */
public enum Priority {
    IMMEDIATELY, NORMAL
}
