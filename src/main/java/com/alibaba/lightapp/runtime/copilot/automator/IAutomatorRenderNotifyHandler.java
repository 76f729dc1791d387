/*
 * Callback contract reporting a page's render lifecycle: load finished, typed render events with a
 * topic, and teardown.
 */
package com.alibaba.lightapp.runtime.copilot.automator;

import com.dingtalk.nest.unified_app_service.RenderEventType;

/**
 * 页面渲染状态通知回调
 */
public interface IAutomatorRenderNotifyHandler {
    void onPageFinished();

    void onEvent(RenderEventType eventType, String topic);

    /**
     * 释放页面
     */
    void onDestroy(boolean dismissLoading);
}
