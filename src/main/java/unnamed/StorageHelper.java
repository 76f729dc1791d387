package unnamed;

import android.os.Environment;

public final class StorageHelper {
    private StorageHelper() {
    }

    /** Logs go to the app's external files while external storage is mounted. */
    public static boolean useExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
