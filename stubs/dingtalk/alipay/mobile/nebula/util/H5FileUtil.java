// Stand-in for the Nebula H5 container's file helpers.
package dingtalk.alipay.mobile.nebula.util;

import java.io.File;
import java.io.IOException;

public final class H5FileUtil {

    private H5FileUtil() {
    }

    /** Creates an empty file at path (and its parent dirs); true when it exists afterwards. */
    public static boolean create(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        if (file.isFile()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile() || file.isFile();
        } catch (IOException e) {
            return false;
        }
    }
}
