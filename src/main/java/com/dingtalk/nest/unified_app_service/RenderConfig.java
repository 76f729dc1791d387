package com.dingtalk.nest.unified_app_service;

/** What a render of a session is made with: the view id the engine gave it. */
public final class RenderConfig {
    public final long viewId;

    public RenderConfig(long viewId) {
        this.viewId = viewId;
    }
}
