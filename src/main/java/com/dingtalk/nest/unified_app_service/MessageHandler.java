package com.dingtalk.nest.unified_app_service;

/**
 * Handler through which an AutomatorRender delivers its messages to the engine.
 */
public interface MessageHandler {
}
