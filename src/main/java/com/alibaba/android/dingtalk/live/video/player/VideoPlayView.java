/*
 * Places the bound video kit's view beneath a centred play label and toggles the label on the
 * kit's media events: hidden on start or play, shown on pause or completion. Binding a new kit
 * first drops the old kit's listener and view, then moves the new kit's view here from any parent
 * it had.
 */
package com.alibaba.android.dingtalk.live.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.sdk.IMediaPlayer;

import unnamed.MediaPlayListener;
import unnamed.StringResources;

/**
 * Shows a video kit's picture, with a big play button over it while the video does not play.
 */
public class VideoPlayView extends FrameLayout {
    private final TextView playButton;
    private IVideoKit player;
    private String coverUrl;
    private final MediaPlayListener events = new MediaPlayListener() {
        @Override
        public void onMediaStart(IMediaPlayer mediaPlayer) {
            playButton.setVisibility(View.GONE);
        }

        @Override
        public void onMediaPlay(IMediaPlayer mediaPlayer) {
            playButton.setVisibility(View.GONE);
        }

        @Override
        public void onMediaPause(IMediaPlayer mediaPlayer, boolean forPrepare) {
            playButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onMediaComplete(IMediaPlayer mediaPlayer) {
            playButton.setVisibility(View.VISIBLE);
        }
    };

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new TextView(context);
        playButton.setText(StringResources.dt_live_play);
        playButton.setGravity(Gravity.CENTER);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The cover shown before the first frame; kept for the page, the kit draws the frames. */
    public void setCoverUrl(String url) {
        coverUrl = url;
    }

    public void bindPlayer(IVideoKit kit) {
        release();
        player = kit;
        ViewGroup view = kit.getView();
        // A view can have only one parent, so the kit's view is detached from wherever it was
        // shown before. Without this, the addView below would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Index 0 puts the video behind the play label, which was added in the constructor and so
        // stays on top.
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        kit.registerMediaLifecycleListener(events);
    }

    public void setPlayButtonClickListener(View.OnClickListener listener) {
        playButton.setOnClickListener(listener);
    }

    public void release() {
        if (player != null) {
            player.unregisterMediaLifecycleListener(events);
            // The kit's view is removed here, so a later bindPlayer on another view can attach it
            // without a parent conflict.
            removeView(player.getView());
            player = null;
        }
    }
}
