package unnamed;

import android.content.Context;

/** The app's storage folder (files dir); the given context, or the app's when null. */
public final class AppStorageDir {
    private AppStorageDir() {
    }

    public static String getStorageDir(Context context) {
        Context c = context == null ? AppContextHolder.getInstance().getApplication() : context;
        return c.getFilesDir().getAbsolutePath();
    }
}
