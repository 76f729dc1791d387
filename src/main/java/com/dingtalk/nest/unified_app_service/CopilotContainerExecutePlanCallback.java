package com.dingtalk.nest.unified_app_service;

/**
 * Receives the results of a plan a CopilotContainer executes.
 */
public abstract class CopilotContainerExecutePlanCallback {
}
