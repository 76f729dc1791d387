/*
 * Uses method-call interception to log and report deletions of local files and content Uris, and
 * watches MediaStore image inserts for a null bitmap or a null result. Each proxy's isMatch
 * selects calls by comparing the invoked method's signature string. File deletes are reported from
 * doBeforeInvoke, while resolver deletes are reported from inside isMatch itself. All reports pass
 * through reportDelete, which keeps only media-extension paths when whiteListStatistics is on. The
 * static fields are set once, when the class loads.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.dingtalk.secaop.DingtalkSecAop;
import com.alibaba.android.dingtalk.secaop.base.IAopProxyUtil;
import com.alibaba.android.dingtalk.secaop.common.SecAopLog;
import com.alibaba.android.dingtalk.secaop.common.SecAopStatistics;
import com.alibaba.wireless.security.aopsdk.Invocation;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class FileDeleteAop {

    /**
     * Holds lowercase extensions, including the video types mp4 and 3gp, and is matched against a
     * lowercased extension, so "IMG.JPG" counts.
     */
    public static final Set<String> imageExtensions = new HashSet<>();
    public static boolean whiteListStatistics = false;
    public static boolean debugMode;

    static {
        Context ct = DingtalkSecAop.getInstance().getContext();
        // debugMode is read first because it sets the default of the preference below: non-debug
        // builds default to filtering to media paths, and debug builds report every path. Without
        // a context or preferences, whiteListStatistics stays false.
        debugMode = AppLog.isDebugMode();
        if (ct != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ct);
            if (sp != null) {
                whiteListStatistics = sp.getBoolean("sp_key_statistic_with_white_enable", !debugMode);
            }
        }

        imageExtensions.add("mp4");
        imageExtensions.add("png");
        imageExtensions.add("jpg");
        imageExtensions.add("jpeg");
        imageExtensions.add("gif");
        imageExtensions.add("heif");
        imageExtensions.add("heic");
        imageExtensions.add("webp");
        imageExtensions.add("dng");
        imageExtensions.add("3gp");
    }

    public static class MediaInsertProxy implements IAopProxyUtil {

        @Override
        public boolean isMatch(Invocation invocation) {
            // Matches only when the MediaStore config flag is on and the signature is exactly
            // insertImage(resolver, bitmap, title, description).
            if (invocation != null && SecAopConfig.isMediaStoreAopEnabled()) {
                return "android.provider.MediaStore$Images$Media.insertImage(android.content.ContentResolver,android.graphics.Bitmap,java.lang.String,java.lang.String)".equals(invocation.methodInfo);
            }
            return false;
        }

        @Override
        public boolean shouldIntercept() {
            return true;
        }

        @Override
        public void doBeforeInvoke(Invocation invocation) {
            Object[] args = invocation.args;
            // args[1] is the Bitmap in that signature. A null bitmap is only logged and the call
            // still goes ahead.
            if (args != null && args.length > 2) {
                if (args[1] == null) {
                    AppLog.log("MediaInsertCallProxy", "[beforeInvoke]Images$Media.insertImage: bitmap is null");
                }
            }
        }

        @Override
        public void doAfterInvoke(Invocation invocation) {
            Object result = invocation.getResult();
            // The stack trace comes from an exception created inside this hook, so it shows the
            // call path into insertImage.
            if (result == null) {
                AppLog.log("MediaInsertCallProxy", "[afterInvoke]Images$Media.insertImage: result is null, stack:" + StackUtil.getStackTrace(new RuntimeException("insertImage")));
            }
        }
    }

    // java.io.File.delete()
    public static class FileDeleteProxy implements IAopProxyUtil {

        @Override
        public boolean isMatch(Invocation invocation) {
            // isFileDeleteCall guarantees that thiz is a File, which onFileDelete relies on when
            // it casts without a check.
            return isFileDeleteCall(invocation);
        }

        @Override
        public boolean shouldIntercept() {
            return false;
        }

        @Override
        public void doBeforeInvoke(Invocation invocation) {
            // Runs before the delete itself, so the report is made whether or not the deletion
            // then succeeds.
            onFileDelete(invocation);
        }

        @Override
        public void doAfterInvoke(Invocation invocation) {

        }
    }

    public static class ContentResolverDeleteProxy implements IAopProxyUtil {
        @Override
        public boolean isMatch(Invocation invocation) {
            if (invocation == null) {
                return false;
            }

            Object obj = invocation.thiz;
            if (obj instanceof ContentResolver) {
                // The report is posted during matching for every resolver delete seen. The return
                // value only decides whether the proxy applies, and it is false whenever the
                // calendar or contacts content flag is on.
                if (invocation.methodInfo.startsWith("android.content.ContentResolver.delete(android.net.Uri")) {
                    onContentResolverDelete(invocation);
                    return !(SecAopConfig.isCalendarContentAopEnabled() || SecAopConfig.isContactsContentAopEnabled());
                }
            }
            return false;
        }

        @Override
        public boolean shouldIntercept() {
            return false;
        }

        @Override
        public void doBeforeInvoke(Invocation invocation) {

        }

        @Override
        public void doAfterInvoke(Invocation invocation) {

        }
    }

    public static boolean isFileDeleteCall(Invocation invocation) {

        if (invocation == null) {
            return false;
        }

        boolean result = false;

        Object obj = invocation.thiz;
        if (obj instanceof File) {
            // "java.io.File.delete()"
            result = "java.io.File.delete()".equals(invocation.methodInfo);
        }
        return result;
    }

    public static void onContentResolverDelete(Invocation invocation) {
        Object[] args = invocation.args;
        // Requires more than one argument as well as a Uri first. The exception is created here,
        // on the calling thread, so its stack names the caller, while the report itself runs later
        // through Logs.post.
        if (args != null && args.length > 1) {
            Object arg0 = args[0];
            if (arg0 instanceof Uri) {
                final Uri uri = (Uri) arg0;
                final RuntimeException exception = new RuntimeException("ContentResolver");
                Logs.post("FileDeleteAop", () -> {
                    reportUriDelete(uri, exception);
                });
            }
        }
    }

    public static void reportUriDelete(Uri uri, RuntimeException exception) {
        // The Uri has three outcomes. A resolved path that is not ignored is reported with its
        // parent folder. An unresolved, empty path is reported by Uri string under
        // "ContentResolver2". A non-empty path that DeletePathFilter ignores is dropped silently.
        String localPath = UriPathResolver.getPath(uri);
        if (!isPathIgnored(localPath)) {
            File file = new File(localPath);
            String uriLog = " invocation ContentResolver delete uri:" + uri.toString() + ",local url:" + localPath + " stack:" + StackUtil.getStackTrace(exception);
            reportDelete(localPath, file.getParent(), null, exception, "ContentResolver");
            SecAopLog.log("base", "FileDeleteAopUtil", uriLog, "base");
            if (!debugMode) {
                Log.e("FileDeleteAop", uriLog);
            }
        } else {
            if (TextUtils.isEmpty(localPath)) {
                String uriLog = " invocation ContentResolver delete uri:" + uri.toString() + ",local url:" + localPath + " stack:" + StackUtil.getStackTrace(exception);
                // With whiteListStatistics on, a null path fails isImagePath, so reportDelete
                // returns before reporting and only the log below is written.
                reportDelete(null, null, uri.toString(), exception, "ContentResolver2");
                SecAopLog.log("base", "FileDeleteAopUtil", uriLog, "base");
            }
        }
    }

    public static boolean isPathIgnored(String path) {
        // An empty or null path counts as ignored, which keeps unresolvable Uris out of the path
        // branch.
        return TextUtils.isEmpty(path) || DeletePathFilter.isIgnored(path);
    }

    public static void onFileDelete(Invocation invocation) {
        Object obj = invocation.thiz;
        File file = (File) obj;

        // Logs at error level only when debugMode is false, and reports with the deletion type
        // "file".
        if (!isPathIgnored(file.getAbsolutePath())) {
            RuntimeException exception = new RuntimeException("FileDelete");
            String logStr = " invocation File delete path:" + file.getAbsolutePath() + ", stack:" + StackUtil.getStackTrace(exception);
            if (!debugMode) {
                Log.e("FileDeleteAop", logStr);
            }
            reportDelete(file.getAbsolutePath(), file.getParent(), null, exception, "file");
            SecAopLog.log("base", "FileDeleteAopUtil", logStr, "base");
        }
    }

    public static boolean isImagePath(String path) {
        // An extension of null, or one that is not in the set, gives false. A path with no
        // extension never matches.
        if (!TextUtils.isEmpty(path)) {
            String ext = FileExtUtil.getExtension(path);
            return ext != null && imageExtensions.contains(ext.toLowerCase());
        }
        return false;
    }

    /**
     * The name argument carries the parent folder and is stored as "localFold". Each dimension is
     * added only when it is non-empty.
     */
    public static void reportDelete(String path, String name, String uri, Exception e, String methodName) {
        if (whiteListStatistics) {
            if (!isImagePath(path)) {
                return;
            }
        }

        try {
            SecAopStatistics.Dimensions statisticsParam = SecAopStatistics.Dimensions.create();
            if (!TextUtils.isEmpty(path)) {
                statisticsParam.put("localPath", path);
            }

            if (!TextUtils.isEmpty(name)) {
                statisticsParam.put("localFold", name);
            }

            if (!TextUtils.isEmpty(uri)) {
                statisticsParam.put("contentUri", uri);
            }

            if (e != null) {
                statisticsParam.put("callStack", StackUtil.getStackTrace(e));
            }

            if (!TextUtils.isEmpty(methodName)) {
                statisticsParam.put("deleteType", methodName);
            }

            SecAopStatistics.commit("FileObserver", "delete", statisticsParam, SecAopStatistics.Measures.create());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
