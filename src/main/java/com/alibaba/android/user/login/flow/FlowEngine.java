package com.alibaba.android.user.login.flow;

/**
 * The login flow's steps report to the screen that shows them through a FlowStateListener: the
 * flow finished with its context, failed with a code and message, or stopped.
 */
public final class FlowEngine {

    private FlowEngine() {
    }

    public interface FlowStateListener<T> {

        void onFlowError(T context, String code, String message);

        void onFlowStop();

        void onFlowFinish(T context);
    }
}
