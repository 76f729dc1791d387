package com.dingtalk.nest.db;

/** What the engine's database service starts with. */
public final class NestDBConfig {
}
