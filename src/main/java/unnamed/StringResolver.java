package unnamed;

import com.alibaba.doraemon.Doraemon;

/** Resolves a string resource with the application's resources. */
public final class StringResolver {

    private StringResolver() {
    }

    public static String getString(int resId) {
        return Doraemon.getContext().getString(resId);
    }
}
