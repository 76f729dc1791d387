// Stand-in for the Doraemon base SDK's event bus: a java.lang.reflect.Proxy of the callback type
// that hands each call to Android's main-thread Handler and drops it once the owner is gone.
package com.alibaba.doraemon.impl.eventbus;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.doraemon.eventbus.EventButler;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * newCallback wraps an interface callback in a proxy: equals and hashCode answer by identity,
 * value-returning methods run at once on the caller's thread, and void methods run on the main
 * thread, directly or posted, skipped once a given owner is collected, finishing, destroyed or
 * detached. A null callback or type, or a non-interface type, gives the callback back unwrapped.
 */
public class DefaultEventButler implements EventButler {

    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public <T> T newCallback(final T callback, Class<T> type, Object owner) {
        if (callback == null || type == null || !type.isInterface()) {
            return callback;
        }
        final WeakReference<Object> ownerRef = new WeakReference<>(owner);
        final boolean owned = owner != null;
        Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object self, final Method method, final Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return self == args[0];
                        case "hashCode":
                            return System.identityHashCode(self);
                        default:
                            return "EventButler(" + callback + ")";
                    }
                }
                if (method.getReturnType() != void.class) {
                    return call(method, args);
                }
                Runnable delivery = new Runnable() {
                    @Override
                    public void run() {
                        if (owned && !alive(ownerRef.get())) {
                            return;
                        }
                        try {
                            call(method, args);
                        } catch (Throwable t) {
                            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
                        }
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    delivery.run();
                } else {
                    main.post(delivery);
                }
                return null;
            }

            private Object call(Method method, Object[] args) throws Throwable {
                try {
                    method.setAccessible(true);
                    return method.invoke(callback, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        });
        return type.cast(proxy);
    }

    private static boolean alive(Object owner) {
        if (owner == null) {
            return false;
        }
        if (owner instanceof Activity) {
            Activity activity = (Activity) owner;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        if (owner instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) owner;
            return fragment.isAdded() && !fragment.isDetached();
        }
        if (owner instanceof android.app.Fragment) {
            return ((android.app.Fragment) owner).isAdded();
        }
        return true;
    }
}
