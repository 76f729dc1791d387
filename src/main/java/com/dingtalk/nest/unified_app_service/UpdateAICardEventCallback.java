package com.dingtalk.nest.unified_app_service;

/** Hears how updating an AI card went. */
public interface UpdateAICardEventCallback {
}
