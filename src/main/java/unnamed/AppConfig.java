package unnamed;

import android.content.pm.ApplicationInfo;

/** The app's build settings: real-time analytics debugging is on in a debuggable build. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isRealTimeDebugEnabled() {
        return (com.alibaba.doraemon.Doraemon.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
