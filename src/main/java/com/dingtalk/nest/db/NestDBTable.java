package com.dingtalk.nest.db;

/** A table the engine makes in a database at run time. */
public final class NestDBTable {
}
