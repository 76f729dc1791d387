package com.alibaba.dingtalk.dag;

/** A node of a task graph failed while it ran; the cause is the node's own failure. */
public class NodeExecutionException extends RuntimeException {

    public NodeExecutionException(Throwable cause) {
        super(cause);
    }

    public NodeExecutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
