/*
 * Re-encodes one video file through the native MediaEncoderMgr and reports the resulting path, or
 * a failure, to an ApiEventListener and to VideoEncodeManager. encodeVideo first loads the native
 * libraries asynchronously. It then works on a worker thread: it raises that thread's priority,
 * registers the native finish listener, and picks a quality and scale factor from the message's
 * size, duration and dimensions. Finally it starts the native job. The native finish callback
 * fetches the result after a 100 ms timer and chooses between the encoded file and the original.
 * Every exit goes through onEncodeSuccess or onEncodeFailed, which restore the saved thread
 * priority.
 */
package unnamed;

import android.os.Process;
import android.text.TextUtils;

import com.alibaba.android.dingtalkbase.dso.DynamicSoManager;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.android.dingtalkbase.video.IVideoEncodeController;
import com.alibaba.android.dingtalkbase.video.IVideoEncoder;
import com.alibaba.android.dingtalkbase.video.VideoInfo;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.MessageContent.CommonVideoContent;
import com.alibaba.wukong.im.MessageContent.EncryptCommonVideoContent;
import com.taobao.media.MediaEncoder;
import com.taobao.media.MediaEncoderMgr;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoEncodeTask implements IVideoEncoder {

    /**
     * Native job handle; it stays 0 until reEncodeMp4Files_createHandle runs, and cancel relies on
     * that.
     */
    public long handle;
    public ApiEventListener<String> listener;
    public String inputUrl;
    public String outputPath;
    public Message message;
    /**
     * Set once the native finish callback arrives; it makes repeated callbacks no-ops and blocks
     * cancel after completion.
     */
    public boolean finished = false;
    /**
     * Zero means unset; once setScaleFactor stores a value in (0, 1], it overrides the computed
     * factor.
     */
    public double scaleFactor;
    /**
     * Selects the larger 1280x720 target box in computeScaleFactor instead of 960x540.
     */
    public boolean sendOrigin = false;
    /**
     * Integer.MIN_VALUE marks "not saved"; resetThreadPriority restores the priority only when
     * both fields hold real values.
     */
    public int savedTid = Integer.MIN_VALUE;
    public int savedNice = Integer.MIN_VALUE;
    public long startTime;//encode start timestamp
    public long endTime;  //reencode end timestamp
    public long outputSize;//size of the delivered file
    public boolean original;
    public VideoInfo videoInfo;

    /**
     * Duration is checked before file size, so a long video returns 3 without touching the file;
     * for example, a 150 MiB file of short duration returns 2.
     */
    public final int chooseQuality(Message message) {
        long duration = getDuration(message);

        if (duration  > 60) {
            return 3;
        }

        // A missing or unnamed input file reports size 0, which falls through to quality 1.
        long size = getFileSize(inputUrl);
        if (size > 200 * 1024 * 1024) {
            return 3;
        }
        if (size > (100 * 1024 * 1024)) {
            return 2;
        }
        return 1;
    }

    /**
     * Returns the factor that fits the video inside a target box, never above 1; it falls back to
     * 0.5 when there is no message or the dimensions are not positive.
     */
    public final double computeScaleFactor(Message message) {
        if (message == null) {
            return 0.5;
        }

        int width = 0;
        int height = 0;
        MessageContent content = message.messageContent();
        if (content instanceof CommonVideoContent) {
            width = ((CommonVideoContent) content).getWidth();
            height = ((CommonVideoContent) content).getHeight();
        } else if (content instanceof EncryptCommonVideoContent) {
            width = ((EncryptCommonVideoContent) content).getWidth();
            height = ((EncryptCommonVideoContent) content).getHeight();
        }

        if (width > 0 && height > 0) {
            double minScaleFactor;
            if (sendOrigin) {
                // Width less than height counts as portrait, so a square video uses the landscape
                // box.
                boolean bPortrait = width < height;

                // target resolution
                int uploadWidth = 1280;
                int uploadHeight = 720;
                if (bPortrait) {
                    uploadWidth = 720;
                    uploadHeight = 1280;
                }

                // min UploadWidth and UploadHeight
                if (getFileSize(inputUrl) > 200 * 1024 * 1024) {
                    uploadWidth = 640;
                    uploadHeight = 368;
                    if (bPortrait) {
                        uploadWidth = 368;
                        uploadHeight = 640;
                    }
                }

                // A landscape 1920x1080 source gives min(1280/1920, 720/1080) ≈ 0.667; a portrait
                // 1080x1920 source gives min(720/1080, 1280/1920), the same value.
                minScaleFactor = Math.min((double) uploadWidth / (double) width, (double)uploadHeight / (double) height);
            } else {
                // target resolution
                int uploadWidth = 960;
                int uploadHeight = 540;

                // min UploadWidth and UploadHeight
                if (getFileSize(inputUrl) > 200 * 1024 * 1024) {
                    uploadWidth = 640;
                    uploadHeight = 368;
                }
                // The long side is matched to 960 and the short side to 540, so orientation does
                // not matter; 1920x1080 gives min(0.5, 0.5) = 0.5.
                minScaleFactor = Math.min((double)uploadWidth / (double) Math.max(width, height),
                        (double)uploadHeight / (double) Math.min(width, height));
            }

            // The cap stops upscaling: a 640x360 source would give 1.5 and is reduced to 1.
            return Math.min(minScaleFactor, 1);
        }


        return 0.5;
    }

    public final long getDuration(Message message){
        long duration = 0;
        if(message != null){
            MessageContent content = message.messageContent();
            if (content instanceof CommonVideoContent) {
                duration = ((CommonVideoContent) content).duration();
            } else if (content instanceof EncryptCommonVideoContent) {
                duration = ((EncryptCommonVideoContent) content).duration();
            }
        }
        return duration;
    }

    /**
     * Returns 0 for an empty path or a missing file, so both cases look like a tiny file to the
     * callers.
     */
    public final long getFileSize(String path){
        if (TextUtils.isEmpty(path)){
            return 0;
        }

        File file = new File(path);
        if (!file.exists()){
            return 0;
        }

        return file.length();
    }

    public VideoEncodeTask(String path, Message message, ApiEventListener<String> listener){
        this.inputUrl = path;
        this.listener = listener;
        this.message = message;
    }

    public VideoEncodeTask(String path, Message message, ApiEventListener<String> listener, boolean isOriginal){
        this(path, message, listener);
        this.original = isOriginal;
    }

    /**
     * When the probed input may be sent unchanged, reports success with the input path. It also
     * drops the native listener that the worker registered earlier and records the reuse.
     */
    public final boolean tryReuseEncoded(VideoInfo probeInfo, String inputPath, String caller) {
        if (VideoEncodeUtils.canReuseEncoded(probeInfo, sendOrigin, "im")) {
            onEncodeSuccess(inputPath);
            MediaEncoder.unRegisterNativeListener();
            VideoEncodeStats.reportReuse(inputPath, "im", probeInfo, caller);
            return true;
        }
        return false;
    }

    /**
     * The listener is read into a local once so a concurrent setListener cannot change it between
     * the check and the call. An exception from the failure report is printed and swallowed, so it
     * never reaches the caller.
     */
    public final void onEncodeFailed(String code, String reason, String caller) {
        resetThreadPriority();
        ApiEventListener<String> tmp = listener;
        if (tmp != null) {
            tmp.onException(code, reason);
        }

        VideoEncodeManager.getInstance().onEncodeComplete(this, false);
        // report encode failure
        try {
            VideoEncodeStats.reportFailure(this.inputUrl, "im", code, reason, videoInfo, caller, original, 0);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Restores thread priority before notifying, so the listener and the manager run with the
     * worker's original priority.
     */
    public final void onEncodeSuccess(String outPath) {
        resetThreadPriority();
        ApiEventListener<String> tmp = listener;
        if (tmp != null) {
            tmp.onDataReceived(outPath);
        }
        VideoEncodeManager.getInstance().onEncodeComplete(this, true);
    }

    /**
     * setThreadPriority errors are logged and swallowed because this runs on every completion
     * path.
     */
    public final void resetThreadPriority() {
        try {
            if (savedTid > Integer.MIN_VALUE && savedNice > Integer.MIN_VALUE) {
                Process.setThreadPriority(savedTid, savedNice);
            }
        } catch (Throwable e) {
            ImLogger.error("VideoEncodeManager", "resetThreadPriority:" + e.getMessage());
        }
    }

    @Override
    public void cancel() {
        // Cancels only a native job that has been created and has not yet reported completion.
        if (!finished && handle != 0) {
            MediaEncoderMgr.reEncodeMp4Files_cancel(handle);
        }
    }

    @Override
    public void encodeVideo() {
        //encode start timestamp
        startTime = System.currentTimeMillis();
        // Empty input fails at once on the calling thread, before any native library is loaded.
        if (TextUtils.isEmpty(inputUrl)) {
            onEncodeFailed("404","mInputUrl is null", "taoRecorder");
            return;
        }

        if (ActivityUtils.is64BitSoMissing()) {
            ImLogger.warn("VideoEncodeManager", "encodeVideo failed: no 64-bit so");
            onEncodeFailed("404", "no 64-bit so", "taoRecorder");
            return;
        }

        List<String> soNames = new ArrayList<>();
        soNames.add("tpffmpeg");
        soNames.add("MediaEncode");
        // Loading is asynchronous; the encode work runs from the success callback on a
        // single-thread worker.
        DynamicSoManager.getInstance().loadSo(soNames, new DynamicSoManager.OnDynamicSoLoadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(Void o, int progress) {
            }

            @Override
            public void onSuccess(Void o) {
                ActivityUtils.getWorker("VideoEncodeManager", 1).start(new Runnable() {
                    @Override
                    public void run() {
                        // save this thread's priority, then raise it
                        savedTid = Process.myTid();
                        savedNice = Process.getThreadPriority(savedTid);
                        Process.setThreadPriority(Process.THREAD_PRIORITY_MORE_FAVORABLE);

                        // The listener is registered before any early return, which is why each
                        // such return below unregisters it.
                        registerEncodeListener();
                        File inputFile = new File(inputUrl);
                        if (!inputFile.exists()) {
                            MediaEncoder.unRegisterNativeListener();
                            onEncodeFailed("404", "file not found", "taoRecorder");
                            return;
                        }

                        // 由输入文件名生成输出文件路径
                        outputPath = VideoFileUtils.buildOutputPath(inputFile.getName(), inputFile.getPath());
                        // When the built output path equals the input, the input is treated as
                        // already encoded and sent as is.
                        if (inputUrl.equals(outputPath)) {
                            MediaEncoder.unRegisterNativeListener();
                            onEncodeSuccess(outputPath);
                            return;
                        }
                        // probe input file
                        videoInfo = VideoEncodeUtils.probeVideo(inputUrl);
                        String[] inputPaths = new String[]{inputUrl};
                        String[] outputPaths = new String[]{outputPath};
                        // 编码之前先删除
                        VideoFileUtils.deleteFile(outputPath);

                        double scaleFactor = 0.5;
                        int quality = 1;
                        // If either calculation throws, the defaults 0.5 and 1 are used.
                        try {
                            quality = chooseQuality(message);
                            scaleFactor = computeScaleFactor(message);
                        } catch (Exception e) {
                            CompatLogger.log("im", null, StringUtils.concat("encode adjust failed, error=", e.getMessage()));
                        }

                        // a scale factor set via setScaleFactor takes precedence
                        if (VideoEncodeTask.this.scaleFactor != 0) {
                            scaleFactor = VideoEncodeTask.this.scaleFactor;
                        }
                        CompatLogger.log("im", null, StringUtils.concat("encodeVideo, scaleFactor=", String.valueOf(scaleFactor), ", quality=", String.valueOf(quality)));

                        // skip encoding when the input can be sent as is
                        if (tryReuseEncoded(videoInfo, inputUrl, "taoRecorder")) {
                            return;
                        }

                        // The handle must exist before start; completion is signalled
                        // asynchronously through notifyReEncodeFinish.
                        handle = MediaEncoderMgr.reEncodeMp4Files_createHandle(inputPaths, outputPaths, scaleFactor, quality);
                        MediaEncoderMgr.reEncodeMp4Files_start(handle);
                        ImLogger.info("VideoEncodeManager", "video encode start");
                    }

                });
            }

            @Override
            public void onException(final String code, final String err) {
                // report soLoadFailed
                ImLogger.logParts("VideoEncodeManager", "load tpffmpeg and MediaEncode so exception, code:", code, ", reason:", err);
                // The failure report is posted to the same worker, so onEncodeFailed runs off the
                // loader's callback thread.
                ActivityUtils.getWorker("VideoEncodeManager", 1).start(new Runnable() {
                    @Override
                    public void run() {
                        onEncodeFailed(code, err, "taoRecorder");
                    }
                });
                SoLoadTracker.logEvent("VideoEncode", "tpffmpeg,MediaEncode", code, err);
            }
        });
    }

    public final void registerEncodeListener() {
        MediaEncoder.registerNativeListener(new MediaEncoder.OnReEncodeFinishListener() {
            @Override
            public void notifyReEncodeFinish() {
                // A second finish notification is ignored, so success or failure is reported only
                // once per task.
                if (finished) {
                    return;
                }
                //encode end timestamp
                endTime = System.currentTimeMillis();


                // Without a message, the input path's hashCode serves as the id, or 0 when the
                // path is empty.
                long messageId = message != null ? message.messageId() : (!TextUtils.isEmpty(inputUrl) ? inputUrl.hashCode() : 0);
                VideoEncodeManager.getInstance().notifyMessageId(messageId);
                MediaEncoder.unRegisterNativeListener();

                finished = true;
                // The native result is fetched after a 100 ms delay; the timer cancels itself so
                // its thread ends after this single run.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        // A negative result from reEncodeMp4Files_finish is treated as an encode
                        // failure.
                        if (MediaEncoderMgr.reEncodeMp4Files_finish(handle) < 0) {
                            Logger.error("VideoEncodeManager", "video encode error");
                            onEncodeFailed("404", "video encode error", "taoRecorder");
                            return;
                        }

                        ImLogger.info("VideoEncodeManager", "video encode finish");
                        File file = new File(outputPath);
                        // The encoded file is used only if it exists and is no larger than the
                        // input. Otherwise the original is sent, provided the earlier probe is
                        // valid.
                        if (file.exists() && getFileSize(outputPath) <= getFileSize(inputUrl)) {
                            onEncodeSuccess(outputPath);
                            try {
                                outputSize = file.length();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (!VideoInfoValidator.isValid(videoInfo)) {
                                Logger.error("VideoEncodeManager", "video encode error");
                                onEncodeFailed("404", "video encode error", "taoRecorder");
                                return;
                            }

                            onEncodeSuccess(inputUrl);
                            try {
                                outputSize = videoInfo.size;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // monitor transcode
                        if(endTime > 0 && startTime > 0){
                            VideoEncodeStats.reportSuccess(inputUrl, "im", outputSize, endTime - startTime, videoInfo, "taoRecorder", original);
                        }
                        CompatLogger.log("im", null, StringUtils.concat("encodeVideo, input size=", String.valueOf(new File(inputUrl).length()), ", out size=", String.valueOf(file.length()), ", duration=", String.valueOf(getDuration(message))));
                    }
                }, 100);
            }
        });
    }

    @Override
    public boolean canDownGrade() {
        return false;
    }

    @Override
    public void encodeVideo(double scaleFactor, int quality) {

    }

    @Override
    public void setVideoEncodeController(IVideoEncodeController videoEncodeController) {

    }

    @Override
    public void setListener(ApiEventListener<String> listener) {
        this.listener = listener;
    }

    @Override
    public void setScaleFactor(double scaleFactor) {
        // Values outside (0, 1] are ignored, leaving the previous value; the default 0 means the
        // computed factor is used.
        if (scaleFactor > 0 && scaleFactor <= 1) {
            this.scaleFactor = scaleFactor;
        }
    }

    @Override
    public void setSendOrigin(boolean isOrigin) {
        sendOrigin = isOrigin;
    }
}
