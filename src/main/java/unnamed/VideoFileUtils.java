package unnamed;

import java.io.File;

/**
 * Where encoded videos go: the app cache's video_encode folder, named "encoded_" and the input's
 * name; a file already there under such a name is its own output.
 */
public final class VideoFileUtils {
    private static final String PREFIX = "encoded_";

    private VideoFileUtils() {
    }

    public static String buildOutputPath(String fileName, String filePath) {
        File dir = new File(AppContextHolder.getInstance().getContext().getCacheDir(), "video_encode");
        dir.mkdirs();
        File out = new File(dir, fileName.startsWith(PREFIX) ? fileName : PREFIX + fileName);
        return out.getPath().equals(new File(filePath).getPath()) ? filePath : out.getPath();
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }
}
