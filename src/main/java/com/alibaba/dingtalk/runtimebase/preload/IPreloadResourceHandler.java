/*
 * Contract for handling preload messages: fetch a resource through a callback, start preloading,
 * or stop loading.
 */
package com.alibaba.dingtalk.runtimebase.preload;

import com.alibaba.wukong.Callback;

import unnamed.PreloadMessage;

public interface IPreloadResourceHandler {
    void handleGetResourceMessage(PreloadMessage preloadMessage, Callback<Object> callback);

    void handlePreloadMessage(PreloadMessage preloadMessage);

    void stopLoadResource(PreloadMessage preloadMessage);
}
