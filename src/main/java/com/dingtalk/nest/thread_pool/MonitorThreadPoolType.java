package com.dingtalk.nest.thread_pool;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Types of thread pools watched by the thread pool monitor.
 */
public enum MonitorThreadPoolType
{
    /**
     * Lookup uses these explicit values, not ordinal(). Keep them unique, or forValue returns only
     * the constant put into the map last.
     */
    FOREGROUND_THREAD(0), // task should be executed in foreground thread
    FOREGROUND_THREAD_DEDICATED(1), // this thread pool should be created dynamicly for other usage
    BACKGROUND_THREAD(2), // task should be executed in background thread
    BACKGROUND_THREAD_DEDICATED(3), // this thread pool should be created dynamicly for other usage
    WORKER_THREAD(4), // task should be executed in worker thread
    WORKER_THREAD_DEDICATED(5), // this thread pool should be created dynamicly for other usage
    DEDICATED_SINGLE_THREAD(6), // This thread pool is a single thread based
    /**
     * MAX marks the upper bound and is not a pool type.
     */
    MAX(7), // max value
    ;
    MonitorThreadPoolType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private final int value;

    private static final Map<Integer, MonitorThreadPoolType> ValueToEnumMap = new HashMap<>();

    static {
        for (MonitorThreadPoolType e : EnumSet.allOf(MonitorThreadPoolType.class)) {
            ValueToEnumMap.put(e.getValue(), e);
        }
    }

    /**
     * Returns null for an int with no constant, for example 8 or -1.
     */
    public static MonitorThreadPoolType forValue(int value) {
        return ValueToEnumMap.get(value);
    }
}
