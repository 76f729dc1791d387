package unnamed;

import android.content.Context;

/** What the analytics run with: the app's context (null before the app is up) and their store. */
public final class AnalyticsEnv {
    private static final AnalyticsEnv INSTANCE = new AnalyticsEnv();
    private AnalyticsDbManager dbManager;

    public static AnalyticsEnv getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextHolder.getInstance().getApplication();
    }

    public synchronized AnalyticsDbManager getDbManager() {
        if (dbManager == null) {
            dbManager = new AnalyticsDbManager(getContext());
        }
        return dbManager;
    }
}
