package unnamed;

import android.content.Context;

import java.io.File;

/** The app's storage folders. */
public final class StorageDirs {
    private StorageDirs() {
    }

    /** Where the app saves the images it makes; created when missing. */
    public static File getImageDir(Context context) {
        File dir = new File(context.getFilesDir(), "image");
        dir.mkdirs();
        return dir;
    }
}
