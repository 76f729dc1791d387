package com.alibaba.android.dingtalk.videokit.base;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.MediaAspectRatio;

import unnamed.VideoKitConfig;

/**
 * One video player of the video kit, made by {@link VideoKitInterface#createVideoKit}. Callers
 * configure it (initConfig, putConfig, setVideoPath, ...), call setup(), add getView() to their
 * layout and drive playback; events come to the registered {@link IMediaPlayLifecycleListener}s.
 * Positions and durations are in milliseconds.
 */
public interface IVideoKit {
    void initConfig(VideoKitConfig config);

    /** Sets one request option of the player, e.g. "Cookie". */
    void putConfig(String key, String value);

    void setVideoPath(String path);

    /** Prepares the player with the configuration and path set so far. */
    void setup();

    /** The view holding the player; callers add it to their layout. */
    ViewGroup getView();

    /** The view the frames are rendered into, inside {@link #getView()}. */
    View getMediaRenderView();

    void start();

    void pause();

    /** Stops playback and frees the decoder; setup() prepares it again. */
    void release();

    /** Frees the kit for good. */
    void destroy();

    /** Called when playback reached the end, to reset the player to its completed state. */
    void onCompletion();

    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    void seekTo(int position);

    void setLooping(boolean looping);

    boolean isLoop();

    void setMuted(boolean muted);

    void setPlayRate(float rate);

    void setKeepScreenOn(boolean keepScreenOn);

    void setBackgroundColor(int color);

    void setMediaAspectRatio(MediaAspectRatio ratio);

    void setHardwareHevc(boolean enabled);

    void setHardwareAvc(boolean enabled);

    /** Plays from this CDN address instead of the one the URL's host resolves to. */
    void setCdnIP(String ip);

    /** Longest HLS segment in seconds. */
    void setM3U8TsMaxDuration(float seconds);

    /** Buffer sizes before playback starts, for video and for audio. */
    void setupPlayBuffer(long videoBuffer, long audioBuffer);

    void enableWaterMask(boolean enable);

    /** Which player engine plays, for statistics. */
    String getPlayerType();

    void registerMediaLifecycleListener(IMediaPlayLifecycleListener listener);

    void unregisterMediaLifecycleListener(IMediaPlayLifecycleListener listener);
}
