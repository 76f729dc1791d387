// Stand-in for the Wukong IM SDK's Callback: the answer of an IM call, with progress on the way.
package com.alibaba.wukong;

public interface Callback<T> {
    void onSuccess(T result);

    void onException(String code, String reason);

    void onProgress(T data, int progress);
}
