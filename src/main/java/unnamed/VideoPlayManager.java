package unnamed;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;
import com.alibaba.android.mozisdk.utils.DDCallback;

/**
 * Plays one replay address for a clip page through the video kit, kept to a play range once one
 * is set: playback starts at the range's start and, on reaching its end, goes back to the start
 * (looping) or pauses.
 */
public class VideoPlayManager extends MediaPlayListener {
    private static final String TAG = "[VideoPlayManager]: ";

    private final IVideoKit player;
    private final boolean loop;
    private int rangeStart = -1;
    private int rangeEnd = -1;

    /** cache: whether the kit may keep the video on disk; the kit here streams only. */
    public VideoPlayManager(String playUrl, boolean loop, boolean cache) {
        this.loop = loop;
        player = VideoKitInterface.getInterfaceImpl().createVideoKit(AppContextHolder.getInstance().getContext(), "dingtalk_live_clip");
        player.setVideoPath(playUrl);
        player.setLooping(loop);
        player.registerMediaLifecycleListener(this);
        player.setup();
    }

    public IVideoKit getPlayer() {
        return player;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** Plays from the range's start when the position is outside the range. */
    public void start() {
        if (rangeEnd > rangeStart && (player.getCurrentPosition() < rangeStart || player.getCurrentPosition() >= rangeEnd)) {
            player.seekTo(rangeStart);
        }
        player.start();
    }

    public void play() {
        start();
    }

    public void pause() {
        player.pause();
    }

    public void seekAndPlay(int timeMs, boolean play) {
        player.seekTo(timeMs);
        if (play) {
            player.start();
        } else {
            player.pause();
        }
    }

    /** Keeps playback within [start, end] ms and moves into it when outside. */
    public void setPlayRange(int start, int end) {
        rangeStart = Math.max(0, start);
        rangeEnd = end;
        int position = player.getCurrentPosition();
        if (position < rangeStart || position >= rangeEnd) {
            player.seekTo(rangeStart);
        }
    }

    public void setWaterMask(boolean enable, DDCallback<Boolean> callback) {
        AppLogger2.log(TAG, "enableWaterMask ", enable);
        player.enableWaterMask(enable);
        if (callback != null) {
            callback.onSuccess(enable);
        }
    }

    public void release() {
        player.unregisterMediaLifecycleListener(this);
        player.release();
        player.destroy();
    }

    @Override
    public void onMediaProgressChanged(int current, int buffer, int total) {
        if (rangeEnd > rangeStart && current >= rangeEnd) {
            player.seekTo(rangeStart);
            if (!loop) {
                player.pause();
            }
        }
    }
}
