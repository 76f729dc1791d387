package com.alibaba.dingtalk.flutterimpl.engine;

/**
 * Told about the stages of a Flutter engine start: before it starts, when it has started, and
 * when it failed (with an error code and message).
 */
public interface EngineInitCallback {
    void onEngineInitBefore();

    void onEngineInitException(String code, String message);

    void onEngineInitSuccess();
}
