// Stand-in for the video cache library's storage helper: the app's own video cache dir.
package com.taobao.dd.taobaoavsdk.cache.library;

import android.content.Context;

import java.io.File;

public final class StorageUtils {

    private StorageUtils() {
    }

    /** cache/video-cache under the app's external cache dir, or the internal one; made on demand. */
    public static File getIndividualCacheDirectory(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "video-cache");
        dir.mkdirs();
        return dir;
    }
}
