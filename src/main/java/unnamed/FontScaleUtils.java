package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The app's own font scale for screens that take it. A scale saved under "app_font_scale" in the
 * "font_scale" preferences replaces the system's; while none is saved, screens follow the system.
 */
public class FontScaleUtils {
    static final String PREFS_NAME = "font_scale";
    static final String KEY_APP_FONT_SCALE = "app_font_scale";

    /** The saved app scale, or 0 when the system's scale applies. */
    static float getAppFontScale(Context context) {
        if (context == null) {
            return 0f;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getFloat(KEY_APP_FONT_SCALE, 0f);
    }

    /** Applies the app scale to the activity's own resources. */
    @SuppressWarnings("deprecation")
    public static void apply(Activity activity) {
        if (activity == null) {
            return;
        }
        float scale = getAppFontScale(activity.getApplicationContext());
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        if (scale <= 0f || configuration.fontScale == scale) {
            return;
        }
        configuration.fontScale = scale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The context with the app scale applied, or the same context when the system's scale applies. */
    public static Context wrap(Context context) {
        if (context == null) {
            return null;
        }
        Context appContext = context.getApplicationContext();
        float scale = getAppFontScale(appContext != null ? appContext : context);
        if (scale <= 0f || context.getResources().getConfiguration().fontScale == scale) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = scale;
        return context.createConfigurationContext(configuration);
    }
}
