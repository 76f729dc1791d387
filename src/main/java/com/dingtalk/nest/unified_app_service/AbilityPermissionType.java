package com.dingtalk.nest.unified_app_service;

/** The abilities a session may be allowed (the engine's list). */
public enum AbilityPermissionType {
}
