package unnamed;

import android.content.Context;

import com.alibaba.dingtalk.recruitment.widget.RecruitVideoView;

/** Helpers of the screens that play one video at a time. */
public final class VideoUtils {
    private static RecruitVideoView currentVideo;

    private VideoUtils() {
    }

    /** Whether the screen is alive and its video loaded, so it can be shown. */
    public static boolean isVideoReady(Context context, RecruitVideoView video) {
        return DisplayUtils2.isActivityAlive(context) && video != null && video.isPrepared();
    }

    /** The video now playing; a new one stops the one before. */
    public static void setCurrentVideo(RecruitVideoView video) {
        if (currentVideo != null && currentVideo != video && currentVideo.isPlaying()) {
            currentVideo.pause();
        }
        currentVideo = video;
    }
}
