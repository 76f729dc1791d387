package unnamed;

import com.alibaba.android.dingtalkbase.video.VideoInfo;

/** Whether a probe found a playable video: a frame size and a non-empty file. */
public final class VideoInfoValidator {
    private VideoInfoValidator() {
    }

    public static boolean isValid(VideoInfo info) {
        return info != null && info.width > 0 && info.height > 0 && info.size > 0;
    }
}
