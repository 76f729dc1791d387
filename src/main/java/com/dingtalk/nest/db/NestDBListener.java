package com.dingtalk.nest.db;

/** Hears of the engine's database events. */
public interface NestDBListener {
}
