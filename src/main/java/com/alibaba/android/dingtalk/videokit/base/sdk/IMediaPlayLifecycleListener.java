package com.alibaba.android.dingtalk.videokit.base.sdk;

/**
 * Playback events of a video kit, registered with
 * {@code IVideoKit.registerMediaLifecycleListener}.
 */
public interface IMediaPlayLifecycleListener {
    /** Playback reached the end. */
    void onMediaComplete(IMediaPlayer mediaPlayer);

    /** Playback resumed after a pause. */
    void onMediaPlay(IMediaPlayer mediaPlayer);

    /** Playback started. */
    void onMediaStart(IMediaPlayer mediaPlayer);

    /** Playback paused; {@code forPrepare} is true for a pause while the player is preparing. */
    void onMediaPause(IMediaPlayer mediaPlayer, boolean forPrepare);

    /** The player was closed. */
    void onMediaClose();

    /** The media is loaded and its duration is known. */
    void onMediaPrepared(IMediaPlayer mediaPlayer);

    /** Playback failed with a player error code and the stage or extra code it failed at. */
    void onMediaError(IMediaPlayer mediaPlayer, int what, int extra);

    /**
     * A player info event: {@code what} 3 is the first rendered video frame, 701/702 buffering
     * start/end; the other arguments are the event's values.
     */
    void onMediaInfo(IMediaPlayer mediaPlayer, long what, long arg1, long arg2, Object extra);

    /** A seek to the given position (ms) began. */
    void onMediaSeekTo(int position);

    /** A seek finished. */
    void onMediaSeekComplete(IMediaPlayer mediaPlayer);

    /** Playback progress: current position, buffered part and total, as the player reports them. */
    void onMediaProgressChanged(int current, int buffer, int total);
}
