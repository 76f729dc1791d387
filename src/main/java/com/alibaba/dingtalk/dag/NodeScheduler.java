package com.alibaba.dingtalk.dag;

import unnamed.NodeTask;
import unnamed.TaskResult;

/**
 * Runs the nodes of a task graph: submit hands a node over (answering its result at once when it
 * ran at once, else null), processResult waits for the next node that finished.
 */
public interface NodeScheduler {
    TaskResult submit(NodeTask task);

    TaskResult processResult();
}
