package com.dingtalk.nest.unified_app_service;

/** Hears of the worker the platform made. */
public interface WorkerCallback {
}
