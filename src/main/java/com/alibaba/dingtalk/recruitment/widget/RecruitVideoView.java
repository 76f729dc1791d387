/*
 * Wraps a VideoView that fills this frame. Its prepared, info, completion and error callbacks are
 * forwarded to listeners kept in a copy-on-write list, so a listener may add or remove listeners
 * while it is being notified. Apply the config before setVideoPath: the token is read there, while
 * volume and autoplay are read when preparation finishes. The prepared flag turns false on each
 * new path and on release, and true once the player reports ready.
 */
package com.alibaba.dingtalk.recruitment.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayLifecycleListener;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.VideoConfig;

/**
 * The recruitment screens' video: plays a URL in Android's VideoView as the applied config says
 * (volume, start by itself, the token sent with the video's requests) and tells its listeners the
 * playback events.
 */
public class RecruitVideoView extends FrameLayout implements IMediaPlayer {
    private final VideoView video;
    private final List<IMediaPlayLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts with the default, so a view used without applyConfig still has a volume and player
     * options.
     */
    private VideoConfig config = getDefaultConfig();
    private boolean prepared;

    public RecruitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video.setOnPreparedListener(player -> {
            prepared = true;
            // Volume is applied here, to the player that was just prepared, because this callback
            // is where that MediaPlayer is handed over.
            player.setVolume(config.getVolume(), config.getVolume());
            for (IMediaPlayLifecycleListener l : listeners) {
                l.onMediaPrepared(this);
            }
            // Listeners are told about preparation before autoplay starts, so they see
            // onMediaPrepared before onMediaStart.
            if (config.isAutoPlay()) {
                start();
            }
        });
        video.setOnInfoListener((player, what, extra) -> {
            for (IMediaPlayLifecycleListener l : listeners) {
                // VideoView supplies only what and extra, so the last two arguments are always 0
                // and null.
                l.onMediaInfo(this, what, extra, 0, null);
            }
            // Returning false leaves the info event to VideoView's own handling as well.
            return false;
        });
        video.setOnCompletionListener(player -> {
            for (IMediaPlayLifecycleListener l : listeners) {
                l.onMediaComplete(this);
            }
        });
        video.setOnErrorListener((player, what, extra) -> {
            for (IMediaPlayLifecycleListener l : listeners) {
                l.onMediaError(this, what, extra);
            }
            // Returning true marks the error as handled, so VideoView neither shows its own error
            // dialog nor calls the completion listener.
            return true;
        });
    }

    /** Full volume, started by the screen, with player options for a token. */
    public static VideoConfig getDefaultConfig() {
        VideoConfig config = new VideoConfig();
        config.setVolume(1.0f);
        config.setPlayerOptions(new VideoConfig.PlayerOptions());
        return config;
    }

    public void applyConfig(VideoConfig config) {
        this.config = config;
    }

    public void setVideoPath(String url) {
        prepared = false;
        // With no player options or no token, no header map is sent at all. Otherwise the request
        // carries a single "token" header with that value.
        String token = config.getPlayerOptions() == null ? null : config.getPlayerOptions().token;
        video.setVideoURI(Uri.parse(url), token == null ? null : Collections.singletonMap("token", token));
    }

    public void addMediaPlayLifecycleListener(IMediaPlayLifecycleListener listener) {
        listeners.add(listener);
    }

    public void removeMediaPlayLifecycleListener(IMediaPlayLifecycleListener listener) {
        listeners.remove(listener);
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPlaying() {
        return video.isPlaying();
    }

    public void start() {
        video.start();
        // Listeners are told right after the start request, even if the video is not prepared yet.
        for (IMediaPlayLifecycleListener l : listeners) {
            l.onMediaStart(this);
        }
    }

    public void pause() {
        video.pause();
        for (IMediaPlayLifecycleListener l : listeners) {
            // Every pause made through this method reports false as the second argument.
            l.onMediaPause(this, false);
        }
    }

    /** Stops and lets the player go. */
    public void release() {
        // Releases the underlying player, so setVideoPath must be called again before the video
        // can play.
        video.stopPlayback();
        prepared = false;
        for (IMediaPlayLifecycleListener l : listeners) {
            l.onMediaClose();
        }
    }

    @Override
    public int getDuration() {
        // VideoView reports -1 until the video is prepared.
        return video.getDuration();
    }

    @Override
    public boolean isHardwareDecode() {
        return true;
    }
}
