package unnamed;

import com.alibaba.doraemon.impl.MediaIdManagerWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a file the media server holds (by its media id) into a directory, in the background,
 * and records the media id and the file's path in the app's preferences under the request's keys.
 * A file already downloaded from the same media id is kept; a failed download records nothing.
 */
public class ResourceDownloader {

    private static final String TAG = "ResourceDownloader";

    public static class Request {
        public String mediaId;
        public String directory;
        public String fileName;
        public String mediaIdPrefKey;
        public String filePathPrefKey;
    }

    public void download(final Request request) {
        if (request == null || StringUtils.isEmpty(request.mediaId) || request.directory == null) {
            AppLogger.e(TAG, "download skipped: no media id or directory");
            return;
        }
        TaskExecutor.execute(() -> fetch(request));
    }

    private void fetch(Request request) {
        File file = new File(request.directory, request.fileName);
        if (request.mediaId.equals(PreferenceStore.getString(request.mediaIdPrefKey))
                && file.getAbsolutePath().equals(PreferenceStore.getString(request.filePathPrefKey)) && file.exists()) {
            return;
        }
        File part = new File(request.directory, request.fileName + ".part");
        try {
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(MediaIdManagerWrapper.transferToHttpUrl(request.mediaId)).openStream();
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            if (!part.renameTo(file)) {
                throw new java.io.IOException("cannot move " + part + " to " + file);
            }
            PreferenceStore.putString(request.mediaIdPrefKey, request.mediaId);
            PreferenceStore.putString(request.filePathPrefKey, file.getAbsolutePath());
        } catch (Exception e) {
            part.delete();
            AppLogger.e(TAG, "download " + request.mediaId + " failed: " + e);
        }
    }
}
