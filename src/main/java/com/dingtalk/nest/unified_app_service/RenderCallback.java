package com.dingtalk.nest.unified_app_service;

/** Hears of the render the platform made for the engine, or why none was made. */
public interface RenderCallback {
    void onSuccess(AutomatorRender render);

    void onFailed(long code, String message);
}
