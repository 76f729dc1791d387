// Stand-in for the Doraemon base SDK's storage helpers: cache dirs by module and kind, under the
// app's internal or external cache dir (made on demand).
package com.alibaba.doraemon.utils;

import android.content.Context;

import java.io.File;

public final class StorageUtils {

    /** What a dir holds; each kind gets its own sub-dir. */
    public enum FileType {
        OTHER,
        IMAGE,
        MULTIMEDIA,
        DOCUMENT
    }

    private StorageUtils() {
    }

    public static String getInternalCacheDir(Context context, String module, String name) {
        return getInternalCacheDir(context, module, name, FileType.OTHER);
    }

    public static String getInternalCacheDir(Context context, String module, String name, FileType type) {
        return dir(context.getCacheDir(), module, name, type);
    }

    /** Falls back to the internal cache dir when no external storage is mounted. */
    public static String getExternalCacheDir(Context context, String module, String name, FileType type) {
        File base = context.getExternalCacheDir();
        return dir(base != null ? base : context.getCacheDir(), module, name, type);
    }

    private static String dir(File base, String module, String name, FileType type) {
        File dir = new File(new File(new File(base, type.name().toLowerCase()), module), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
