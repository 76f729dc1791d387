package com.alibaba.android.dingtalk.live.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StringResources;

/**
 * Shown over the anchor's preview while the screen is shared: says so, stops the share, and (where
 * the live allows it) turns sharing the device's sound on or off.
 */
public class LiveScreencastingView extends LinearLayout {

    public interface IViewListener {
        void onStopShareClick();

        void onToggleAudioShareClick();
    }

    private final Button audioButton;
    private IViewListener listener;

    public LiveScreencastingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setText(StringResources.dt_live_screencasting);
        addView(title);
        Button stop = new Button(context);
        stop.setText(StringResources.dt_live_stop_screencast);
        stop.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStopShareClick();
            }
        });
        addView(stop);
        audioButton = new Button(context);
        audioButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggleAudioShareClick();
            }
        });
        audioButton.setVisibility(GONE);
        addView(audioButton);
        setAudioShareState(0);
    }

    public void setItemViewListener(IViewListener listener) {
        this.listener = listener;
    }

    /** Whether the device's sound may be shared at all. */
    public void setAudioShareEnabled(boolean enabled) {
        audioButton.setVisibility(enabled ? VISIBLE : GONE);
    }

    /** 0: not shared, 1: starting, 2: shared. */
    public void setAudioShareState(int state) {
        audioButton.setEnabled(state != 1);
        audioButton.setText(state == 2 ? StringResources.dt_live_stop_share_device_audio
                : state == 1 ? StringResources.dt_live_audio_share_starting : StringResources.dt_live_share_device_audio);
    }
}
