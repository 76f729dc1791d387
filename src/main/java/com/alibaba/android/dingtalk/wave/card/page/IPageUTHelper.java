package com.alibaba.android.dingtalk.wave.card.page;

/** Reports how a page's loading went. */
public interface IPageUTHelper {
    void reportStart();

    void reportSuccess();

    void reportFailed(String requestType, String error);
}
