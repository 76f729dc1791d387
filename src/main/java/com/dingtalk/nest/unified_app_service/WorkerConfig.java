package com.dingtalk.nest.unified_app_service;

/** What the engine asks the platform to make a worker with. */
public final class WorkerConfig {
}
