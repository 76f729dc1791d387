package com.dingtalk.nest.unified_app_service;

/** Hears how sending an AI card went. */
public interface SendAICardEventCallback {
}
