package com.dingtalk.nest.unified_app_service;

/**
 * A raw plan handed to a CopilotContainer to execute.
 */
final public class CopilotPlan {
}
