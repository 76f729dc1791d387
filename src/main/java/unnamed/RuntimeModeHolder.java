package unnamed;

import com.alibaba.doraemon.Doraemon;

/**
 * The mode the program runs in, as the base SDK reports it: release (4), gray (2) or debug (1).
 * Any other mode is a special one (a build for a special run, such as an automated test), where
 * features that depend on the platform's newer behaviour stay off.
 */
public final class RuntimeModeHolder {
    private static final RuntimeModeHolder INSTANCE = new RuntimeModeHolder();

    private RuntimeModeHolder() {
    }

    public static RuntimeModeHolder getInstance() {
        return INSTANCE;
    }

    public boolean isSpecialMode() {
        int mode = Doraemon.getRunningMode();
        return mode != Doraemon.MODE_RELEASE && mode != Doraemon.MODE_GRAY && mode != Doraemon.MODE_DEBUG;
    }
}
