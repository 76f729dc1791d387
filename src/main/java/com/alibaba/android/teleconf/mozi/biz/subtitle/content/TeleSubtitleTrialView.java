/*
 * Builds one row in code: the tips text, the countdown, the action button and the close button.
 * The owner sets a callback, fills the texts with setTips and refreshes the countdown with
 * setTimeLeft.
 */
package com.alibaba.android.teleconf.mozi.biz.subtitle.content;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import unnamed.ResourceUtils;
import unnamed.StringIds;

/**
 * The banner over the subtitles while translation runs on trial: the guide's words, the time left,
 * its action button and a close button.
 */
public class TeleSubtitleTrialView extends LinearLayout {

    public interface ITrialCallback {
        void onAction();

        void onClose();
    }

    private final TextView tips;
    private final TextView time;
    private final TextView action;
    private ITrialCallback callback;

    public TeleSubtitleTrialView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tips = new TextView(context);
        time = new TextView(context);
        action = new TextView(context);
        TextView close = new TextView(context);
        close.setText(ResourceUtils.getString(context, StringIds.dt_conf_subtitle_close));
        // Weight 1 at zero width gives the tips whatever width the other three views leave.
        addView(tips, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(time);
        addView(action);
        addView(close);
        // Both buttons read the callback on each click, so a click before setCallback, or with a
        // null callback, does nothing.
        action.setOnClickListener(v -> {
            if (callback != null) {
                callback.onAction();
            }
        });
        close.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClose();
            }
        });
    }

    public void setCallback(ITrialCallback callback) {
        this.callback = callback;
    }

    public void setTips(String tipsText, String actionText) {
        tips.setText(tipsText);
        action.setText(actionText);
    }

    /** Shows the trial's time left, in seconds, as minutes and seconds. */
    public void setTimeLeft(long seconds) {
        // Negative values become zero, and minutes are not capped at 59: 125 shows "02:05" and
        // 3725 shows "62:05". Locale.ROOT keeps the digits ASCII whatever the device language.
        long left = Math.max(0, seconds);
        time.setText(String.format(Locale.ROOT, "%02d:%02d", left / 60, left % 60));
    }
}
