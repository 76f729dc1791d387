package unnamed;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out the RPC client of a remote service interface: a proxy whose calls RpcProxyHandler
 * turns into LWP requests. One proxy per interface.
 */
public final class ServiceLocator {

    private static final Map<Class<?>, Object> PROXIES = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> service) {
        Object p = PROXIES.get(service);
        if (p == null) {
            p = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                    new RpcProxyHandler(null, null, null));
            Object prev = ((ConcurrentHashMap<Class<?>, Object>) PROXIES).putIfAbsent(service, p);
            if (prev != null) {
                p = prev;
            }
        }
        return (T) p;
    }

    public static <T> T getService(Class<T> service) {
        return get(service);
    }

    public static <T> T service(Class<T> service) {
        return get(service);
    }
}
