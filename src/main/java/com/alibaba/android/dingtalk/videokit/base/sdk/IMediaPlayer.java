package com.alibaba.android.dingtalk.videokit.base.sdk;

/**
 * The player behind a video kit, as handed to {@link IMediaPlayLifecycleListener} callbacks.
 */
public interface IMediaPlayer {
    /** Length of the loaded media in milliseconds. */
    int getDuration();

    /** Whether the stream is decoded by the hardware decoder (MediaCodec) rather than in software. */
    boolean isHardwareDecode();
}
