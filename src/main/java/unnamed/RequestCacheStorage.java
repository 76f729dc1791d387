package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Cached responses as files under the app's cache folder "request_cache", at most MAX_SIZE bytes in all. */
public class RequestCacheStorage {
    public static final long MAX_SIZE = 5L * 1024 * 1024;

    private static File dir() {
        File dir = new File(AppContextHolder.getInstance().getContext().getCacheDir(), "request_cache");
        dir.mkdirs();
        return dir;
    }

    private static File file(String key) {
        return new File(dir(), FingerPrintUtils.generate(key));
    }

    /** The stored bytes; null when there are none. */
    public byte[] read(String key) {
        File file = file(key);
        try {
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** False when the write fails or would pass the size limit. */
    public boolean write(String key, byte[] data) {
        File file = file(key);
        if (getUsedSize() - file.length() + data.length > MAX_SIZE) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean clear() {
        boolean all = true;
        File[] files = dir().listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            all &= files[i].delete();
        }
        return all;
    }

    public long getMaxSize() {
        return MAX_SIZE;
    }

    public long getUsedSize() {
        long used = 0;
        File[] files = dir().listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            used += files[i].length();
        }
        return used;
    }
}
