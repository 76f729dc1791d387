/*
 * Builds, in code, a row of a play/pause label, a seek bar and a time label, and keeps them in
 * step with one bound video kit through a media lifecycle listener. Player events set the seek
 * bar's maximum and progress and switch the button text. The user's seek is handed out only when
 * the thumb is released. Binding a new kit first unregisters from the old one, and release must be
 * called before the bar is dropped so the kit stops calling it.
 */
package com.alibaba.android.dingtalk.live.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;

import unnamed.MediaPlayListener;
import unnamed.NavBarUtils;
import unnamed.StringResources;

/**
 * A player's controls: play/pause, position and a seek bar over the whole video, whose second
 * progress marks the end of the chosen range.
 */
public class VideoPlayControlBar extends LinearLayout {
    private final TextView playButton;
    private final TextView timeView;
    private final SeekBar seekBar;
    private IVideoKit player;
    private OnSeekListener seekListener;
    /**
     * This single listener instance is registered and unregistered by identity, so bindPlayer and
     * release must both pass this same field.
     */
    private final MediaPlayListener events = new MediaPlayListener() {
        @Override
        public void onMediaPrepared(IMediaPlayer mediaPlayer) {
            // Once prepared, the player gives the real duration, and the current progress is
            // redrawn so the time label shows the new total.
            seekBar.setMax(mediaPlayer.getDuration());
            updateProgress(seekBar.getProgress());
        }

        @Override
        public void onMediaStart(IMediaPlayer mediaPlayer) {
            playButton.setText(StringResources.dt_live_pause);
        }

        @Override
        public void onMediaPlay(IMediaPlayer mediaPlayer) {
            playButton.setText(StringResources.dt_live_pause);
        }

        @Override
        public void onMediaPause(IMediaPlayer mediaPlayer, boolean forPrepare) {
            playButton.setText(StringResources.dt_live_play);
        }

        @Override
        public void onMediaProgressChanged(int current, int buffer, int total) {
            // Max is set before progress because SeekBar clamps progress to its max. For example,
            // a current position of 90000 against an old max of 60000 would stick at 60000.
            seekBar.setMax(total);
            updateProgress(current);
        }
    };

    public VideoPlayControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new TextView(context);
        playButton.setText(StringResources.dt_live_play);
        timeView = new TextView(context);
        seekBar = new SeekBar(context);
        addView(playButton);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(timeView);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Reporting only on release keeps the player from seeking on every step of a drag.
                // The position is in the seek bar's units, which follow the duration.
                if (seekListener != null) {
                    seekListener.onSeekTo(bar.getProgress());
                }
            }
        });
    }

    public void bindPlayer(IVideoKit kit) {
        release();
        player = kit;
        seekBar.setMax(kit.getDuration());
        kit.registerMediaLifecycleListener(events);
    }

    public void setOnSeekListener(OnSeekListener listener) {
        seekListener = listener;
    }

    public void setOnPlayButtonClick(View.OnClickListener listener) {
        playButton.setOnClickListener(listener);
    }

    public void setSeekBarProgressDrawable(int resId) {
        seekBar.setProgressDrawable(getContext().getDrawable(resId));
    }

    public void setThumb(int resId) {
        seekBar.setThumb(getContext().getDrawable(resId));
    }

    public void setClipRange(int start, int end) {
        seekBar.setSecondaryProgress(end);
    }

    public void updateProgress(int progress) {
        seekBar.setProgress(progress);
        // The label shows the position over the seek bar's current max, so it relies on the max
        // having been set before this call.
        timeView.setText(NavBarUtils.formatTime(progress) + "/" + NavBarUtils.formatTime(seekBar.getMax()));
    }

    public void release() {
        if (player != null) {
            player.unregisterMediaLifecycleListener(events);
            player = null;
        }
    }
}
