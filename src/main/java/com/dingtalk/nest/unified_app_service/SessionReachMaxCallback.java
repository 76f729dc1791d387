package com.dingtalk.nest.unified_app_service;

/** Hears what the platform did when the sessions reached their maximum. */
public interface SessionReachMaxCallback {
}
