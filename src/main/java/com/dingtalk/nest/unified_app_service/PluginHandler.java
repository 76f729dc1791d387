package com.dingtalk.nest.unified_app_service;

/**
 * The plugin handler a CopilotContainer exposes.
 */
public abstract class PluginHandler {
}
