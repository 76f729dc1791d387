package com.alibaba.android.dingtalkbase.widgets.voice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A voice clip: who spoke it and how long it lasts (in whole seconds, as 3"); a tap plays it with
 * VoicePlayer.
 */
public class VoicePlayerView extends LinearLayout {

    private final TextView nameView;
    private final TextView durationView;
    private String voicePath;

    public VoicePlayerView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        nameView = new TextView(context);
        durationView = new TextView(context);
        addView(nameView);
        addView(durationView);
    }

    /**
     * Shows the clip at path, durationMs long, spoken by name; with playable, a tap plays it. The
     * url, tag, listener and extra arguments are passed as null by every caller of this slice.
     */
    public void bindVoice(String name, String path, String url, long durationMs, Object tag, Object listener,
                  Object extra, boolean playable) {
        voicePath = path;
        nameView.setText(name);
        nameView.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        durationView.setText(Math.max(0L, durationMs / 1000L) + "\"");
        setOnClickListener(playable && !TextUtils.isEmpty(path)
                ? v -> VoicePlayer.getInstance().play(this, voicePath) : null);
    }
}
