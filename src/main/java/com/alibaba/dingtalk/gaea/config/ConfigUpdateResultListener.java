package com.alibaba.dingtalk.gaea.config;

/** Result of saving a user's own config value. */
public interface ConfigUpdateResultListener {
    void onSuccess();

    void onFail(String code, String message);
}
