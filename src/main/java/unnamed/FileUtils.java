package unnamed;

import java.io.File;
import java.io.InputStream;

/** Writes a stream into a file, making its folder first; a null stream writes nothing. */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean saveToFile(File file, InputStream stream) {
        if (stream == null) {
            return false;
        }
        FileUtils2.ensureParentDir(file.getAbsolutePath());
        return FileUtils2.writeStreamToFile(file, stream, false);
    }
}
