/*
 * One shared statistician reached through Companion.getInstance(); its fluent setters fill public
 * fields and return the same instance, so values carry over between pages until overwritten. Only
 * setDecoderType logs, so scene, uuid and stream type must be set before it; anything set after is
 * not logged.
 */
package com.alibaba.android.dingtalk.live.player.statistics;

import unnamed.AppLogger2;

/** Records which decoder played which stream of a live page. */
public class PlayDecoderTypeStatistician {
    public static final Companion Companion = new Companion();
    /**
     * Made when the class loads; Companion hands out only this instance.
     */
    private static final PlayDecoderTypeStatistician INSTANCE = new PlayDecoderTypeStatistician();

    public String scene;
    public String deviceInfo;
    public String liveUuid;
    public String cid;
    public StreamType streamType;
    public DecoderType decoderType;

    public PlayDecoderTypeStatistician setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public PlayDecoderTypeStatistician setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public PlayDecoderTypeStatistician setLiveUuid(String liveUuid) {
        this.liveUuid = liveUuid;
        return this;
    }

    public PlayDecoderTypeStatistician setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public PlayDecoderTypeStatistician setStreamType(StreamType streamType) {
        this.streamType = streamType;
        return this;
    }

    /** The decoder is the last thing known: the record is logged. */
    public PlayDecoderTypeStatistician setDecoderType(DecoderType decoderType) {
        this.decoderType = decoderType;
        // deviceInfo and cid are not in the line; e.g. scene "live", STREAM_H265 and
        // DECODER_FFMPEG give "decoder live <uuid> STREAM_H265 DECODER_FFMPEG", and an unset enum
        // prints "null".
        AppLogger2.log("decoder ", scene, " ", liveUuid, " ", String.valueOf(streamType), " ", String.valueOf(decoderType));
        return this;
    }

    public enum StreamType {
        STREAM_H264, STREAM_H265
    }

    public enum DecoderType {
        DECODER_MEDIA_CODEC, DECODER_FFMPEG
    }

    /** The one statistician. */
    public static final class Companion {
        public PlayDecoderTypeStatistician getInstance() {
            return INSTANCE;
        }
    }
}
