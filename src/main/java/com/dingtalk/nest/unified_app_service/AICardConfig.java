package com.dingtalk.nest.unified_app_service;

/** An AI card the engine sends into a session. */
public final class AICardConfig {
}
