/*
 * Returns string resources by id from the context that Doraemon.getContext() supplies.
 */
package unnamed;

import com.alibaba.doraemon.Doraemon;

/**
 * The app's resources.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static String getString(int resId) {
        return Doraemon.getContext().getString(resId);
    }
}
