package com.alibaba.android.dingtalk.extension.api;

/** The answer of an extension API call: its output, or the code and message it failed with. */
public interface ApiCallback<T> {

    void onSuccess(T output);

    void onException(String code, String msg);
}
