package unnamed;

import java.lang.reflect.Method;

/**
 * Finds a method by name and parameter types on a class or, failing that, on its superclasses,
 * and makes it accessible.
 */
public class ServiceMethodFinder {

    public static Method findMethod(Class<?> clazz, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name + " not found in " + clazz);
    }
}
