/*
 * Proxies one listener interface: calls reach the listener until the activity is finishing or
 * destroyed (never, with a null activity), then are skipped and answered with defaultValue's
 * result for the return type.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/** Wraps a listener so that its calls are dropped once its activity is finishing. */
public final class ListenerProxy {
    private ListenerProxy() {
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        // A fresh one-slot array's element is its type's zero: int gives 0, boolean gives false.
        return Array.get(Array.newInstance(type, 1), 0);
    }

    @SuppressWarnings("unchecked")
    public static <T> T wrap(T listener, Class<T> type, Activity activity) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // equals, hashCode and toString reach the listener even after the activity ends.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(listener, args);
            }
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return defaultValue(method.getReturnType());
            }
            try {
                return method.invoke(listener, args);
            } catch (InvocationTargetException e) {
                // Rethrows the listener's own exception, not the reflective wrapper.
                throw e.getCause();
            }
        });
    }
}
