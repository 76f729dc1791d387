/*
 * Turns a picked video into a PhotoPickResult through transcoding. compress fills in a result with
 * the source url and hands the work to a named background worker. compressVideo asks the IM layer
 * to transcode and forwards any failure. doAfterCompress reads duration, frame size and file size
 * from the transcoded file into a CircleVideoExtension, attaches the cover url and delivers the
 * result on the UI thread.
 */
package com.alibaba.android.dingtalk.feedscore.upload;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.alibaba.android.dingtalkim.base.IMInterface;
import com.alibaba.laiwang.photokit.picker.PhotoPickResult;
import com.alibaba.laiwang.photokit.picker.VideoCompressWorker;
import com.alibaba.wukong.Callback;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityUtils;
import unnamed.CircleLog;
import unnamed.NumberUtils;

public class CircleVideoCompressWorker implements VideoCompressWorker {
    /**
     * Video metadata attached to the pick result: size in pixels, duration in whole seconds, file
     * size in bytes, and the cover picture url.
     */
    public static class CircleVideoExtension implements Serializable {
        public int width;
        public int height;
        public long duration;
        public long size;
        public String picUrl;
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    /**
     * The result's url and originUrl both stay the source path; the transcoded file shows up only
     * through the extension's metadata.
     */
    @Override
    public void compress(Activity activity, String url, final String picUrl, Callback<PhotoPickResult> callback) {
        final Activity finalActivity = activity;
        final PhotoPickResult result = new PhotoPickResult();
        result.isCompressed = true;
        result.originUrl = result.url = url;
        result.type = 1;

        final String compressedPath = url;

        final Callback<PhotoPickResult> finalCallback = callback;
        Runnable workRun = new Runnable() {
            @Override
            public void run() {
                compressVideo(finalActivity, result, picUrl,compressedPath, finalCallback);
            }
        };
        ActivityUtils.getWorker(CircleVideoCompressWorker.class.getSimpleName()).start(workRun);
    }

    private static void compressVideo(final Activity activity, final PhotoPickResult result,final String picUrl, String videoPath, final Callback<PhotoPickResult> callback) {
        // With an empty path it returns without calling the callback, so the caller gets neither
        // success nor failure.
        if(TextUtils.isEmpty(videoPath))
            return;
        final Activity finalActivity = activity;

        Callback<String> transcodeCallback = new Callback<String>() {
            @Override
            public void onSuccess(final String transcodedPath) {
                // An empty transcoded path is dropped silently, with no callback.
                if(!TextUtils.isEmpty(transcodedPath)) {
                    doAfterCompress(finalActivity, result,picUrl, transcodedPath, callback);
                }
            }

            @Override
            public void onProgress(String s, int i) {

            }

            @Override
            public void onException(String code, String reason) {
                CircleLog.error(code,reason);
                if (callback != null) {
                    callback.onException(code, reason);
                }
            }
        };

        // Transcoding is asynchronous, and transcodeCallback receives the output path.
        IMInterface.getInstance().transcodeVideo(videoPath,transcodeCallback,0.5);
    }

    private static void doAfterCompress(final Activity activity, final PhotoPickResult result,final String picUrl, String transcodedPath, final Callback<PhotoPickResult> callback) {
        CircleVideoExtension extension = getCircleVideoExtension(transcodedPath);
        extension.picUrl = picUrl;
        result.extension = extension;
        // Success is delivered only through the activity's UI thread, so a null activity means no
        // callback fires.
        if(activity != null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(callback != null){
                        callback.onSuccess(result);
                    }
                }
            });
        }
    }

    private static CircleVideoExtension getCircleVideoExtension(String videoPath) {
        CircleVideoExtension extension = new CircleVideoExtension();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();

        try {

            mediaMetadataRetriever.setDataSource(videoPath);

            // Converts milliseconds to seconds by truncation, for example 12500 ms becomes 12.
            // Missing or unreadable metadata goes through NumberUtils.toLong.
            extension.duration = TimeUnit.MILLISECONDS.toSeconds(NumberUtils.toLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            // The first frame is used only for its size. If extraction fails, width and height
            // stay 0.
            Bitmap b = mediaMetadataRetriever.getFrameAtTime();
            if(b != null){
                extension.width = b.getWidth();
                extension.height = b.getHeight();
            }
        }catch (Exception e) {
            CircleLog.log(e.toString());
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                CircleLog.log(e.toString());
            }
        }
        // File.length returns 0 when the file is missing, so size is 0 in that case.
        extension.size = new File(videoPath).length();
        return extension;
    }
}
