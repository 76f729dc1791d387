/*
 * Keeps one instance per component class, made by reflection on first request and reused
 * afterwards; synchronized, so concurrent callers get the same object.
 */
package com.alibaba.android.dingtalk.live.anchor.component;

import java.util.HashMap;
import java.util.Map;

/** A session's components, one of each type, made when first asked for. */
public class AnchorComponentManager {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public synchronized <T> T getComponent(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A class with no accessible no-argument constructor fails here as
                // IllegalArgumentException.
                throw new IllegalArgumentException("no component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
