package com.alibaba.android.teleconf.mozi.biz.subtitle.content;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.ResourceUtils;
import unnamed.StringIds;

/**
 * The subtitle panel's first line in a conference: says subtitles are on and that a tap sets their
 * languages; once shown it tells its callback, which starts the subtitles.
 */
public class TeleSubtitleGuideView extends TextView {

    public interface IGuideCallback {
        void onGuideShown();
    }

    private IGuideCallback callback;
    private final Runnable shownTask = () -> {
        if (callback != null) {
            callback.onGuideShown();
        }
    };

    public TeleSubtitleGuideView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(ResourceUtils.getString(context, StringIds.dt_conf_subtitle_guide));
    }

    public void setGuideCallback(IGuideCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(shownTask);
    }

    /** The guide goes away; a shown call still pending is dropped. */
    public void dismiss() {
        removeCallbacks(shownTask);
        callback = null;
    }
}
