package unnamed;

import java.io.File;

/** Where the virtual background pictures the app ships are kept on the device: one file per name. */
public final class VirtualBackgroundFiles {
    private VirtualBackgroundFiles() {
    }

    public static String getLocalPath(String name) {
        File dir = new File(AppContextHolder.getInstance().getApplication().getFilesDir(), "vbackground");
        return new File(dir, name + ".png").getAbsolutePath();
    }
}
