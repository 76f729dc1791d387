package com.dingtalk.nest.unified_app_service;

/**
 * Kind of event a render reports to its notify handler, together with a topic.
 */
public enum RenderEventType {
}
