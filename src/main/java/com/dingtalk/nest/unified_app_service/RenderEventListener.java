package com.dingtalk.nest.unified_app_service;

/**
 * Listener registered on an AutomatorRender for its events.
 */
public interface RenderEventListener {
}
