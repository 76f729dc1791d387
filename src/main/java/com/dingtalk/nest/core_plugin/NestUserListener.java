package com.dingtalk.nest.core_plugin;

/** Listener that NestUserService is given for user event updates. */
public interface NestUserListener {
}
