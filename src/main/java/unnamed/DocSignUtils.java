/*
 * Helpers for the document-signing flow. They resolve "docSign" folders under the app's cache and
 * files directories and a per-user "fullSign" folder beneath the cache one. They save bitmaps and
 * streams there and keep only the newest twenty full-sign files. Other helpers check the device
 * brand and model, hash files with MD5, and deliver ApiEventListener results on the main thread.
 * Directory getters create missing folders on each call, so callers need no setup order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.component.docsign.model.DocSignParamModel;
import com.alibaba.android.dingtalk.userbase.UserManager;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.component.docsign.activity.DocSignActivity;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;

public class DocSignUtils {

    private static final String CACHE_DESTINATION_DIR_NAME = "docSign";
    private static final String FILES_DESTINATION_DIR_NAME = "docSign";
    private static final String TAG = "DocSignUtils";
    private static final int MAX_KEEP_COUNT = 20;
    private static final String FULL_SIGN_DOC_DIR_NAME = "fullSign";
    
    /**
     * Creates the cache root and its "docSign" child when absent. The mkdirs results are not
     * checked, so the returned File names the folder whether or not creation succeeded.
     */
    @NonNull
    public static File getCacheDocSignDir() {
        //缓存路径，当存储空间不足时可能会删除
        File cache = ContextHolder.getInstance().getContext().getCacheDir();
        if (cache != null) {
            if (!cache.exists()) {
                cache.mkdirs();
            }
        }
        // With a null parent, this File constructor treats the name as a relative path, "docSign".
        File mkdir = new File(cache, CACHE_DESTINATION_DIR_NAME);
        if (!mkdir.exists()) {
            mkdir.mkdirs();
        }
        return mkdir;
    }

    /**
     * Same steps as getCacheDocSignDir, but rooted in the app's files directory, so both folders
     * are named "docSign" under different roots.
     */
    @NonNull
    public static File getFilesDocSignDir() {
        //缓存路径，不会删
        File files = ContextHolder.getInstance().getContext().getFilesDir();
        if (files != null) {
            if (!files.exists()) {
                files.mkdirs();
            }
        }
        File mkdir = new File(files, FILES_DESTINATION_DIR_NAME);
        if (!mkdir.exists()) {
            mkdir.mkdirs();
        }
        return mkdir;
    }

    /**
     * Launches only when given an Activity; any other context, or null, does nothing. The model
     * travels in the "params" extra, and FLAG_ACTIVITY_NEW_TASK is added.
     */
    public static void startDocSignActivity(Context context, DocSignParamModel model) {
        if (context != null && context instanceof Activity) {
            Intent intent = new Intent(context,DocSignActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("params", model);
            context.startActivity(intent);
        }
    }

    /**
     * The three local brand/model checks run first, and the || short-circuit means DeviceChecker
     * is consulted only when none of them match.
     */
    public static boolean isBlockedDevice() {
        return isErenEBenBrand() || isHuaweiCmrModel() || isHuaweiScmModel() || DeviceChecker.getInstance().isBlocked();
    }

    public static boolean isErenEBenBrand() {
        return "ERenEBen".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * The brand must match case-insensitively and the model must be either of the two strings; for
     * example HUAWEI with cmr-w19 matches.
     */
    public static boolean isHuaweiCmrModel() {
        return "HUAWEI".equalsIgnoreCase(Build.BRAND)
            && ("CMR-AL19".equalsIgnoreCase(Build.MODEL) || "CMR-W19".equalsIgnoreCase(Build.MODEL));
    }

    public static boolean isHuaweiScmModel() {
        return "HUAWEI".equalsIgnoreCase(Build.BRAND) && "SCM-W09".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * Returns false for an empty path, a missing path or a directory; otherwise returns what
     * File.delete reports.
     */
    public static boolean deleteFile(String path){
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Writes the bitmap as PNG at quality 100 into the cache "docSign" folder, replacing any file
     * of that name. Returns the absolute path, or null when an input is missing, compress fails or
     * an exception is caught. The stream is closed in finally on every path.
     */
    public static String saveBitmap(Bitmap b, String filename) {
        if (b == null || TextUtils.isEmpty(filename)) {
            return null;
        }
        File destDir = getCacheDocSignDir();
        if (destDir == null) {
            return null;
        }
        File file = new File(destDir, filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (!b.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                return null;
            }
            fos.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            Logger.log(TAG, "saveBitmap exp: " + e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Logger.log(TAG, "saveBitmap close exp: " + e.getMessage());
                }
            }
        }
        return null;
    }

    /**
     * Only IOException is caught and turned into false; any successful copy returns true. The
     * input stream is not closed here.
     */
    public static boolean saveFile(InputStream is, String targetFilePath) {
        File file = new File(targetFilePath);
        try {
            FileUtils.copyToFile(is, file);
            return true;
        } catch (IOException e) {
            Logger.log(TAG, "saveFile exp: " + e.getMessage());
            return false;
        }
    }

    /**
     * Builds <cache>/docSign/fullSign/<current uid>; for uid 1001 that is
     * .../docSign/fullSign/1001. Each user's files therefore sit apart, and trimming touches only
     * the current user's folder.
     */
    public static File getFullSignDir() {
        File cache =  getCacheDocSignDir();
        File mkdir = new File(cache, FULL_SIGN_DOC_DIR_NAME);
        if (!mkdir.exists()) {
            mkdir.mkdirs();
        }
        long currentUserId = UserManager.getInstance().getCurrentUid();
        File userDir = new File(mkdir, String.valueOf(currentUserId));
        if (!userDir.exists()) {
            userDir.mkdirs();
        }
        return userDir;
    }

    public static String getFullSignDirPath() {
        File file = getFullSignDir();
        if (file == null) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Trimming lists, sorts and deletes files, so it runs on a separate thread named
     * "sortFullSignDocs" instead of the caller's.
     */
    public static void trimOldFilesInBackground() {
        ActivityUtils.newThread("sortFullSignDocs").start(new Runnable() {
            @Override
            public void run() {
                runTrimOldFiles();
            }
        });
    }

    public static void runTrimOldFiles(){
        trimOldFiles();
    }

    public static void trimOldFiles() {
        File fullSignDir = getFullSignDir();
        if (fullSignDir == null) {
            return;
        }
        // Only plain files are kept; listFiles can return null, for instance when the folder
        // cannot be read, and that is handled next.
        File[] files = fullSignDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return !file.isDirectory();
            }
        });
        if (files == null || files.length == 0) {
            return;
        }
        // Sorts ascending by lastModified, so the oldest files come first, and null entries go
        // last. The comparator returns the sign of the long difference rather than casting it to
        // int, which could overflow for large time gaps.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                if (o1 == null && o2 == null) {
                    return 0;
                }
                if (o1 == null && o2 != null) {
                    return 1;
                }
                if (o1 != null && o2 == null) {
                    return -1;
                }
                long diff = o1.lastModified() - o2.lastModified();
                if (diff > 0) {
                    return 1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        // Removes the oldest files until at most MAX_KEEP_COUNT remain. With 25 files, one call leaves 20.
        for (int i = 0; i < files.length - MAX_KEEP_COUNT; i++) {
            // When there are 20 or fewer files the loop bound is zero or negative, so nothing is
            // deleted. The result of delete is ignored, so a file that cannot be removed keeps the
            // count above 20 until a later run.
            File deleteFile = files[i];
            if (deleteFile != null) {
                deleteFile.delete();
            }
        }
    }

    /**
     * Returns null for a null, missing or directory argument, or when reading throws. Otherwise
     * Md5Utils hashes the whole stream, which is closed in finally.
     */
    public static String getMd5(File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        String value = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            value = Md5Utils.md5(in);
        } catch (Exception e) {
            Logger.log(TAG, "getMd5 exp: " + e.getMessage());
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger.log(TAG, "getMd5 exp when close fis: " + e.getMessage());
                }
            }
        }
        return value;
    }

    public static boolean checkEnvironment() {
        return EnvironmentChecker.check(ContextHolder.getInstance().getContext());
    }

    /**
     * On the main thread the listener is called synchronously, before this method returns. On any
     * other thread, including one with no Looper where myLooper is null, the call is posted to
     * MainHandler and runs later on the main thread. A null listener means nothing happens.
     */
    public static <T> void callbackData(final T data, final ApiEventListener<T> listener){
        if (listener == null) {
            return;
        }
        final Looper ml = Looper.getMainLooper();
        final Looper cl = Looper.myLooper();
        if (ml == cl) {
            listener.onDataReceived(data);
        } else {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) {
                        return;
                    }
                    listener.onDataReceived(data);
                }
            });
        }
    }

    /**
     * Same threading rule as callbackData, passing code and msg unchanged to onException.
     */
    public static <T> void callbackException(final String code, final String msg, final ApiEventListener<T> listener) {
        if (listener == null) {
            return;
        }
        final Looper ml = Looper.getMainLooper();
        final Looper cl = Looper.myLooper();
        if (ml == cl) {
            listener.onException(code, msg);
        } else {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) {
                        return;
                    }
                    listener.onException(code, msg);
                }
            });
        }
    }
}
