// Stand-in for the mozi RTC SDK's service registry: one implementation per interface.
package com.alibaba.android.mozisdk.bean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BeanContext {

    private static final Map<Class<?>, Object> BEANS = new ConcurrentHashMap<>();

    private BeanContext() {
    }

    public static <T> void register(Class<T> type, T bean) {
        if (bean == null) {
            BEANS.remove(type);
        } else {
            BEANS.put(type, bean);
        }
    }

    /** The implementation registered for type, or null. */
    public static <T> T getBean(Class<T> type) {
        return type.cast(BEANS.get(type));
    }
}
