package unnamed;

import com.alibaba.doraemon.Doraemon;

/**
 * Whether the app runs as a release build.
 */
public final class AppEnv {
    private AppEnv() {
    }

    public static boolean isReleaseBuild() {
        return Doraemon.getRunningMode() == Doraemon.MODE_RELEASE;
    }
}
