package com.dingtalk.nest.unified_app_service;

/** A session's background worker, made by the native engine. */
public interface AutomatorWorker {
}
