/*
 * Static null helpers: requireNonNull returns its argument or throws NullPointerException.
 */
package unnamed;

public final class ObjectUtils {


    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

}
