// Stand-in for the Doraemon base SDK's file helpers.
package com.alibaba.doraemon.utils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes file, or dir with everything in it; true when nothing is left. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
