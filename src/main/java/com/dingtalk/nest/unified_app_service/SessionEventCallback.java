package com.dingtalk.nest.unified_app_service;

/** Hears that the platform handled a session's show, hide or destroy. */
public interface SessionEventCallback {
}
