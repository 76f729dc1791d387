package com.dingtalk.nest.db;

/** One database of the engine's database service. */
public interface NestDBManager {
}
