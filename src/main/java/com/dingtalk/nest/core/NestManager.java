package com.dingtalk.nest.core;

/** The native engine's handle, which its services are made with. */
public abstract class NestManager {
}
