/*
 * Unpacks the package's downloaded zip into its folder on the running thread, then passes the
 * outcome to the install chain through UnzipStepObserver. The package id comes from the "dataId"
 * entry of the download's extras, and both paths come from EmotionFileStruct. Entries are copied
 * one by one from the same ZipInputStream.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.EmotionStep;
import unnamed.NumberUtils;

/**
 * Unpacks a downloaded package into its folder, then hands on to the install chain
 * (UnzipStepObserver). An entry that would land outside the folder fails the unzip.
 */
public class InstallPackageTask implements Runnable {
    public final DownloadListener parent;
    public final HashMap<String, Object> extras;
    public final EmotionDownloader.DownloadInfo info;

    public InstallPackageTask(DownloadListener parent, HashMap<String, Object> extras, EmotionDownloader.DownloadInfo info) {
        this.parent = parent;
        this.extras = extras;
        this.info = info;
    }

    @Override
    public void run() {
        // extras must hold "dataId" as a Long, or the cast throws ClassCastException.
        final long packageId = NumberUtils.toLong((Long) extras.get("dataId"));
        final String id = String.valueOf(packageId);
        EmotionStep unzip = new EmotionStep() {
            @Override
            public void run() throws IOException {
                File dir = new File(EmotionFileStruct.getTargetDirPath(id));
                // An existing folder is reused, and a file in it is overwritten only when an entry
                // has the same name.
                dir.mkdirs();
                try (ZipInputStream in = new ZipInputStream(new java.io.FileInputStream(EmotionFileStruct.getDownloadFilePath(id)))) {
                    ZipEntry entry;
                    while ((entry = in.getNextEntry()) != null) {
                        File out = new File(dir, entry.getName());
                        // Canonical paths resolve "..", so an entry such as "../x" lands outside
                        // the folder and fails the whole unzip. An entry naming the folder itself,
                        // such as "./", also fails, because its path lacks the trailing separator.
                        if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                            throw new IOException("bad entry " + entry.getName());
                        }
                        if (entry.isDirectory()) {
                            out.mkdirs();
                            continue;
                        }
                        out.getParentFile().mkdirs();
                        copy(in, out);
                    }
                }
            }
        };
        // getLoaderKey(42) gives "emotion_package_42".
        unzip.setObserver(new UnzipStepObserver(parent.parent.manager, packageId, EmotionPackageMgr.getLoaderKey(packageId), parent.parent.flag));
        unzip.execute();
    }

    /**
     * Only out is closed here. ZipInputStream.read returns -1 at the end of the current entry, and
     * closing in would end the whole archive.
     */
    private static void copy(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
    }
}
