package com.dingtalk.nest.unified_app_service;

/** What a new automator session is started with (handed to the native engine). */
public final class AutomatorSessionConfig {
}
