package com.dingtalk.nest.unified_app_service;

/** Hears the answer of an HTTP request the engine asked the platform for. */
public interface HttpRequestCallback {
}
