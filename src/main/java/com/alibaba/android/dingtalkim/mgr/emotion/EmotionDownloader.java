/*
 * Streams the file behind a media id into filePath and reports each change to the listener, always
 * passing the same extras map. One DownloadInfo is created per download and then changed in place,
 * so every report hands over that same object: Init first, Downloading after each chunk read, and
 * then one final Installing or Error. The Builder only gathers the path and id values for the
 * constructor.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import com.alibaba.doraemon.impl.MediaIdManagerWrapper;
import com.alibaba.doraemon.impl.request.basechain.RequestChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import unnamed.ActivityUtils;

/**
 * Fetches one package file by its media id into filePath, reporting Init, Downloading with the
 * percent done, then Installing once the file is complete (the install itself is the listener's),
 * or Error.
 */
public class EmotionDownloader {
    public enum DownloadType { ZIP }

    /**
     * download() sets only Init, Downloading, Installing and Error;
     * EmotionPackageMgr.getDownloadInfo uses Uninstall and Installed.
     */
    public enum DownloadStatus { Uninstall, Init, Downloading, Installing, Installed, Incomplete, Error, Cancel }

    /** A package's download state: its status, the percent done, and the error that ended it. */
    public static class DownloadInfo {
        public DownloadStatus status;
        public int progress;
        public Throwable error;

        public DownloadInfo(DownloadStatus status) {
            this.status = status;
        }
    }

    public interface DownloaderListener {
        /**
         * Called synchronously from download() for every report, so a slow listener slows the
         * copy.
         */
        void onDownloadChanged(HashMap<String, Object> extras, DownloadInfo info);
    }

    public static class Builder {
        private String filePath;
        private String targetDir;
        private String mediaId;

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        /** The media server is reached the same way over either channel here. */
        public Builder setChannel(RequestChannel channel) {
            return this;
        }

        public EmotionDownloader build() {
            return new EmotionDownloader(filePath, targetDir, mediaId);
        }
    }

    public final String filePath;
    public final String targetDir;
    public final String mediaId;
    private DownloaderListener listener;
    /**
     * Starts empty. setExtras replaces it, and the map goes to the listener as it is;
     * InstallPackageTask reads a "dataId" entry from such a map.
     */
    private HashMap<String, Object> extras = new HashMap<>();

    public EmotionDownloader(String filePath, String targetDir, String mediaId) {
        this.filePath = filePath;
        this.targetDir = targetDir;
        this.mediaId = mediaId;
    }

    public void setListener(DownloaderListener listener) {
        this.listener = listener;
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    public void start() {
        ActivityUtils.getThread("EmotionDownloader").start(this::download);
    }

    private void download() {
        // Init is reported before the try, so it always comes first, even when the connection
        // fails.
        DownloadInfo info = new DownloadInfo(DownloadStatus.Init);
        report(info);
        try {
            URLConnection connection = new URL(MediaIdManagerWrapper.transferToHttpUrl(mediaId)).openConnection();
            // This is -1 when the server gives no length, and progress then stays 0.
            long total = connection.getContentLengthLong();
            // A null filePath, or a path with no parent folder, throws inside the try and ends as
            // Error instead of escaping.
            File file = new File(filePath);
            file.getParentFile().mkdirs();
            // Both streams close before Installing is reported, so the file is complete on disk
            // when the listener sees it.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                info.status = DownloadStatus.Downloading;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // Worked in long so done*100 cannot overflow for large files. For example,
                    // 50000 of 200000 bytes gives 25.
                    info.progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // There is one report per read, so a 1 MB file gives at least 128 Downloading
                    // reports.
                    report(info);
                }
            }
            info.status = DownloadStatus.Installing;
        } catch (Exception e) {
            info.status = DownloadStatus.Error;
            info.error = e;
        }
        // This is the single closing report: Installing after a full copy, otherwise Error with
        // the exception in info.error.
        report(info);
    }

    private void report(DownloadInfo info) {
        if (listener != null) {
            listener.onDownloadChanged(extras, info);
        }
    }
}
