package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;

import com.alibaba.wukong.auth.AuthService;
import com.google.gson.Gson;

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

    /** Who is signed in on this device, as the IM sign-in service knows it. */
    public static final class UserSession {

        public long getCurrentUid() {
            AuthService auth = AuthService.getInstance();
            return auth.isLogin() ? auth.getOpenId() : 0L;
        }

        public boolean isLogin() {
            return AuthService.getInstance().isLogin();
        }
    }

    private final UserSession userSession = new UserSession();

    public UserSession getUserSession() {
        return userSession;
    }

    public UserSession getUserContext() {
        return userSession;
    }

    public UserSession getAccountContext() {
        return userSession;
    }

    public UserSession getAccount() {
        return userSession;
    }

    /** The signed-in account's settings, kept in the account preferences ("account_config"). */
    public final class AccountConfig {

        private SharedPreferences prefs() {
            Context c = getContext();
            return c == null ? null : c.getSharedPreferences("account_config", Context.MODE_PRIVATE);
        }

        /** The account's organisation turned its features on; off until its settings say so. */
        public boolean isAccountFeatureEnabled() {
            SharedPreferences p = prefs();
            return p != null && p.getBoolean("account_feature_enabled", false);
        }

        /** The account may hand files to other apps through the external file provider. */
        public boolean getAccountFlag() {
            SharedPreferences p = prefs();
            return p != null && p.getBoolean("account_flag", false);
        }
    }

    private final AccountConfig accountConfig = new AccountConfig();

    public AccountConfig getAccountConfig() {
        return accountConfig;
    }

    /** Audio of the device. */
    public final class AudioService {

        public AudioManager genAudioManager() {
            Context c = getContext();
            return c == null ? null : (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    private final AudioService audioService = new AudioService();

    public AudioService getAudioService() {
        return audioService;
    }

    /** Objects the parts share: one JSON mapper. */
    public static final class Component {

        private final Gson gson = new Gson();

        public Gson getGson() {
            return gson;
        }
    }

    private final Component component = new Component();

    public Component getComponent() {
        return component;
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
