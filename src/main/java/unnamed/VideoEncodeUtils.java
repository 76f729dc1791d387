package unnamed;

import android.media.MediaMetadataRetriever;

import com.alibaba.android.dingtalkbase.video.VideoInfo;

import java.io.File;

/** Probing a video file, and whether it can be sent as it is. */
public final class VideoEncodeUtils {
    private VideoEncodeUtils() {
    }

    /** The frame size and length from the file's metadata and its size on disk; 0 for what cannot be read. */
    public static VideoInfo probeVideo(String path) {
        VideoInfo info = new VideoInfo();
        info.size = new File(path).length();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info.width = (int) ConvertUtils.toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = (int) ConvertUtils.toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.duration = ConvertUtils.toLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            ImLogger.warn("VideoEncodeManager", "probe failed", String.valueOf(e.getMessage()));
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
        return info;
    }

    /**
     * A video already within the upload size (960x540, or 1280x720 when the original is sent, in
     * either orientation) needs no re-encode; one of unknown size is encoded.
     */
    public static boolean canReuseEncoded(VideoInfo info, boolean sendOrigin, String biz) {
        if (info == null || info.width <= 0 || info.height <= 0) {
            return false;
        }
        int longSide = Math.max(info.width, info.height);
        int shortSide = Math.min(info.width, info.height);
        return sendOrigin ? longSide <= 1280 && shortSide <= 720 : longSide <= 960 && shortSide <= 540;
    }
}
