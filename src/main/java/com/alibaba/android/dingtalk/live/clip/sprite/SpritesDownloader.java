/*
 * Downloads one sprite image URL into an app-internal cache directory, naming the file by its
 * start time in milliseconds. It reports the file path, or null on failure, to a listener.
 * startDownload picks the path, cancels any earlier task and schedules downloadAndNotify, which
 * prunes expired cache files, streams the HTTP body to disk and posts the result through
 * ThreadUtils. cleanExpiredCache reads each millisecond file name as a timestamp to delete files
 * older than a day. destroy cancels the task and drops the listener, so a late result is
 * discarded.
 */
package com.alibaba.android.dingtalk.live.clip.sprite;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.doraemon.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.AppContextHolder;
import unnamed.DisplayUtils2;
import unnamed.LiveLog;
import unnamed.NumberUtils;
import unnamed.ThreadUtils;

/**
 * 精彩瞬间下载器
 */
public class SpritesDownloader {

    public static final String cacheDir = StorageUtils.getInternalCacheDir(AppContextHolder.getInstance().getContext(), "live", "clip");
    /**
     * Yields names like <cacheDir>/<millis>.jpeg; cleanExpiredCache relies on this numeric stem to
     * read each file's age.
     */
    public static final String filePathPattern = cacheDir + "/%d.jpeg";

    /**
     * 下载监听器
     */
    public interface DownloadListener {
        /**
         * 下载结果
         * @param pResultFilePathOrNull 下载结果文件路径, 失败则为null
         */
        void onDownloadResult(@Nullable String pResultFilePathOrNull);
    }

    /**
     * 图片链接
     */
    @NonNull
    public final String url;

    /**
     * 下载监听器
     */
    @Nullable
    public DownloadListener listener;

    /**
     * 下载任务
     */
    @Nullable
    public ScheduledFuture<?> scheduledTask;

    public SpritesDownloader(@NonNull String pUrl, @NonNull DownloadListener pListener) {
        this.url = pUrl;
        this.listener = pListener;
    }

    /**
     * 清理过期缓存
     */
    @WorkerThread
    public static void cleanExpiredCache(){
        File file = new File(cacheDir);
        if (!file.exists()) {
            LiveLog.log("[SpritesDownloader] ", "cleanSpritePicCache, cacheDir not exists");
            return;
        }
        if (!file.isDirectory()) {
            LiveLog.log("[SpritesDownloader] ", "cleanSpritePicCache, cacheDir not directory");
            return;
        }
        // 缓存文件列表
        String[] fileList = file.list();
        if (fileList == null) {
            LiveLog.log("[SpritesDownloader] ", "cleanSpritePicCache, cacheDir no files");
            return;
        }
        LiveLog.log("[SpritesDownloader] ", "cleanSpritePicCache, total files count is ", fileList.length);
        int deletedCount = 0;
        for (String fileName : fileList) {
            File deleteFile = new File(file, fileName);
            String filePath = deleteFile.getName();
            int suffixStart = filePath.lastIndexOf('.');
            // A name with no dot, or one that starts with a dot, has no stem to parse and is left
            // in place.
            if (suffixStart <= 0) {
                LiveLog.log("[SpritesDownloader] ", "[WARNING] cleanSpritePicCache, suffixStart<=0, filePath=", deleteFile.getPath());
            } else {
                long createTime = NumberUtils.parseLong(filePath.substring(0, suffixStart));
                long now = DisplayUtils2.currentTimeMillis();
                // The window is 86,400,000 ms (24 h), which fits in an int. A stem of T is removed
                // once now exceeds T + 86,400,000, and a stem that parses to zero or less is
                // deleted regardless of age.
                if (now - createTime > 1000 * 3600 * 24 || createTime <= 0) {
                    if (deleteFile.delete()) {
                        deletedCount++;
                    }
                }
            }
        }
        LiveLog.log("[SpritesDownloader] ", "cleanSpritePicCache, deleted files count is ", deletedCount);
    }

    public static void cleanCacheFiles() {
        LiveLog.log("[SpritesDownloader] ", "cleanSpritesCacheFiles");
        // 清理精彩瞬间下载的图片缓存
        cleanExpiredCache();
    }

    private void notifyResult(boolean isSuccess, String pFilePath) {
        // A null listener means destroy has run, so the result is dropped.
        if (listener != null) {
            listener.onDownloadResult(isSuccess ? pFilePath : null);
        }
    }

    private void downloadAndNotify(String pFilePath, long pTraceId) {
        // Pruning runs before the new file exists, and its stem is close to the current time, so
        // this pass does not remove it.
        cleanExpiredCache();
        LiveLog.log("[SpritesDownloader] ", "startDownload, filePath=", pFilePath, ", download start");
        boolean isSuccess = downloadFile(pTraceId, url, pFilePath);
        LiveLog.log("[SpritesDownloader] ", "startDownload, filePath=", pFilePath, ", download end, success=", isSuccess);
        // The download runs on the scheduled worker, while the listener is reached through
        // ThreadUtils.post.
        ThreadUtils.post(() -> notifyResult(isSuccess, pFilePath));
    }

    public void destroy() {
        LiveLog.log("[SpritesDownloader] ", "destroy");
        // 取消定时任务
        cancelScheduledTask();
        // 销毁监听器
        listener = null;
    }

    /**
     * 下载文件
     * @param traceId 下载任务id
     * @param url 文件url
     * @param filePath 保存文件路径
     * @return 是否成功
     */
    @WorkerThread
    public final boolean downloadFile(long traceId, @NonNull String url, @NonNull String filePath) {
        InputStream input = null;
        FileOutputStream fileOutputStream = null;
        try {
            // 确保缓存目录存在
            File file = new File(cacheDir);
            // The mkdirs result is not checked here; if the directory is still missing, the
            // FileOutputStream constructor throws and the method returns false.
            if (!file.exists()) {
                file.mkdirs();
            }

            // 设置超时处理
            URL downloadUrl = new URL(url);
            HttpURLConnection con = (HttpURLConnection) downloadUrl.openConnection();
            // Allows 15 s to connect and 30 s between reads; a timeout throws and is reported as a
            // failure.
            con.setConnectTimeout(15000);
            con.setReadTimeout(30000);
            // 开始读取
            input = con.getInputStream();
            // 输出的文件流
            fileOutputStream = new FileOutputStream(filePath);

            // Copies the body in 4 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[1024 * 4];
            int len;
            LiveLog.log("[SpritesDownloader] ", "startDownload url: ", downloadUrl);
            while ((len = input.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }

            LiveLog.log("[SpritesDownloader] ", "download finish");
            return true;
        } catch (Exception e) {
            // Any exception yields false, including a malformed URL or an HTTP error status raised
            // from getInputStream.
            e.printStackTrace();
            LiveLog.log("[SpritesDownloader] ", "download failed, traceId=", traceId, ", error: ", Log.getStackTraceString(e));
            return false;
        } finally {
            //关闭IO流
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                LiveLog.log("[SpritesDownloader] ", "download finally, traceId=", traceId, ", close stream error: ", Log.getStackTraceString(e));
            }
        }

    }

    public final void cancelScheduledTask() {
        if (scheduledTask != null) {
            // cancel(true) may interrupt a download that is already running; clearing the
            // reference makes a second call a no-op.
            scheduledTask.cancel(true);
            scheduledTask = null;
        }
    }

    public void startDownload() {
        // The start time serves both as the log trace id and as the file-name stem.
        long traceId = DisplayUtils2.currentTimeMillis();
        final String filePath = String.format(Locale.getDefault(), filePathPattern, traceId);
        LiveLog.log("[SpritesDownloader] ", "startDownload filePath=", filePath);
        // 取消原有下载任务
        cancelScheduledTask();
        // The work is queued with zero delay; the future is kept only so that it can be cancelled.
        scheduledTask = ThreadUtils.schedule(() -> downloadAndNotify(filePath, traceId), 0L, TimeUnit.MILLISECONDS);
    }

    /**
     * 后台清理缓存文件
     */
    public static void cleanCacheInBackground() {
        // Runs the same expiry pass off the calling thread.
        ThreadUtils.execute(() -> {
            cleanCacheFiles();
        });
    }
}
