package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Holds the program's Application so code without a context of its own can reach it. The
 * Application sets it first thing in onCreate (MainApplication); before that, Android's current
 * application is asked.
 */
public class AppContextHolder {

    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private static volatile Application application;
    private static volatile WeakReference<Activity> resumed = new WeakReference<>(null);

    protected AppContextHolder() {
    }

    /** Called once from the Application's onCreate; from then on it follows which screen is in front. */
    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed.get() == activity) {
                    resumed = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The screen in front (resumed), or null when none is. */
    public static Activity getResumedActivity() {
        return resumed.get();
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public static AppContextHolder current() {
        return INSTANCE;
    }

    public static AppContextHolder get() {
        return INSTANCE;
    }

    public Application getApplication() {
        Application app = application;
        if (app == null) {
            app = currentApplication();
            application = app;
        }
        return app;
    }

    /** The application context. */
    public Context getContext() {
        Application app = getApplication();
        return app == null ? null : app.getApplicationContext();
    }

    public Context context() {
        return getContext();
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
