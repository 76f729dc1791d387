package com.alibaba.dingtalk.feedback;

/** How a feedback request ended. */
public interface FeedbackCallback {
    enum Code {
        SUCCESS, CANCELED, DISABLED
    }

    default void onStart() {
    }

    void onCompletion(Code code, String reason);
}
