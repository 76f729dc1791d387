package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.navigator.Navigator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * The program's usage tracker. Clicks, exposures, custom events and measured points are recorded
 * on this device only, written to the log; nothing is sent anywhere. It also hands out callbacks bound to a screen (see
 * {@link #newCallback(Object, Class, Activity)}).
 */
public final class ActionTracker2 {

    private static final String TAG = "tracker";
    private static final ActionTracker2 INSTANCE = new ActionTracker2();

    private ActionTracker2() {
    }

    public static ActionTracker2 getInstance() {
        return INSTANCE;
    }

    public static ActionTracker2 get() {
        return INSTANCE;
    }

    public static ActionTracker2 getTracker() {
        return INSTANCE;
    }

    private void record(String kind, Object... parts) {
        Log.d(TAG, kind + " " + AppLogger2.join(joinWithSpaces(parts), 0));
    }

    private static Object[] joinWithSpaces(Object[] parts) {
        Object[] out = new Object[parts.length * 2];
        for (int i = 0; i < parts.length; i++) {
            out[i * 2] = i == 0 ? "" : " ";
            out[i * 2 + 1] = parts[i];
        }
        return out;
    }

    public void ctrlClicked(String ctrl) {
        record("click", ctrl);
    }

    public void ctrlClicked(String ctrl, Map<String, ?> params) {
        record("click", ctrl, params);
    }

    public void ctrlClicked(String page, String ctrl, Map<String, ?> params) {
        record("click", page, ctrl, params);
    }

    public void uploadClickPropsWithSpmD(String spmD) {
        record("click", spmD);
    }

    public void uploadClickPropsWithSpmD(String spmD, Map<String, ?> params) {
        record("click", spmD, params);
    }

    public void exposureManual(String page, String name, Map<String, ?> params) {
        record("exposure", page, name, params);
    }

    public void customEvent(Object name, Object data) {
        record("event", name, data);
    }

    /** Declares a measured point: its dimensions and measures. */
    public void register(String module, String point, Object dimensions, Object measures) {
        record("register", module, point, dimensions, measures);
    }

    public void register(String module, String point, Object dimensions, Object measures, boolean commitDetail) {
        record("register", module, point, dimensions, measures, commitDetail);
    }

    /** One value of a measured point. */
    public void commit(String module, String point, Object dimensionValues, Object measureValues) {
        record("commit", module, point, dimensionValues, measureValues);
    }

    public void commitRateSuccess(String module, String point) {
        record("rate-success", module, point);
    }

    public void commitRateFail(String module, String point, String code, String reason) {
        record("rate-fail", module, point, code, reason);
    }

    // ---- pages

    /** A navigator that opens the pages a URL names from the given context. */
    public static Navigator with(Context context) {
        Navigator navigator = Doraemon.getArtifact("NAVIGATOR");
        return navigator.from(context);
    }

    public static Navigator from(Context context) {
        return with(context);
    }

    // ---- callbacks bound to a screen

    /**
     * A callback of the given interface that hands each call to the original on the main thread,
     * and drops it once the screen is finishing or gone (so no answer reaches a closed screen).
     */
    public <T> T newCallback(T callback, Class<T> type, Activity activity) {
        return bind(callback, type, activity);
    }

    /**
     * A callback bound to no screen: the callback itself. (Without the interface named, a
     * stand-in object could not take the callback's own type.)
     */
    public <T> T newCallback(T callback) {
        return callback;
    }

    public static <T> T wrapCallback(T callback, Class<T> type, Activity activity) {
        return bind(callback, type, activity);
    }

    public static <T> T wrap(T callback, Class<T> type, Activity activity) {
        return bind(callback, type, activity);
    }

    /** A callback bound to no screen: the callback itself (see {@link #newCallback(Object)}). */
    public static <T> T wrap(T callback) {
        return callback;
    }

    public static <T> T wrapListener(T callback) {
        return callback;
    }

    public static <T> T wrapListener(T callback, Class<T> type, Activity activity) {
        return bind(callback, type, activity);
    }

    public static <T> T track(T callback) {
        return callback;
    }

    public static <T> T track(T callback, Class<T> type, Activity activity) {
        return bind(callback, type, activity);
    }

    /** The interfaces a class implements, its superclasses' included. */
    private static Class<?>[] allInterfaces(Class<?> type) {
        java.util.LinkedHashSet<Class<?>> all = new java.util.LinkedHashSet<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            java.util.Collections.addAll(all, c.getInterfaces());
        }
        return all.toArray(new Class<?>[0]);
    }

    @SuppressWarnings("unchecked")
    static <T> T bind(final T callback, Class<T> type, final Activity activity) {
        if (callback == null) {
            return null;
        }
        Class<?>[] interfaces = type != null && type.isInterface() ? new Class<?>[]{type} : allInterfaces(callback.getClass());
        if (interfaces.length == 0) {
            return callback;
        }
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                if ("equals".equals(method.getName())) {
                    return proxy == args[0];
                }
                return method.invoke(callback, args);
            }
            if (method.getReturnType() != void.class) {
                return method.invoke(callback, args);
            }
            Runnable call = () -> {
                if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                    return;
                }
                try {
                    method.invoke(callback, args);
                } catch (ReflectiveOperationException e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                call.run();
            } else {
                MainHandler.getInstance().post(call);
            }
            return null;
        };
        return (T) Proxy.newProxyInstance(callback.getClass().getClassLoader(), interfaces, handler);
    }
}
