package com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The copyright line that runs across the replay every few seconds. */
public class CopyrightMarqueeView extends FrameLayout {
    public CopyrightMarqueeView(Context context) {
        super(context);
    }

    public CopyrightMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private long delayMillis;

    /**
     * Field initializers and the block below run after the FrameLayout constructor, in textual
     * order. So getContext() is set, and the text view exists before it is added as the only
     * child.
     */
    private final TextView textView = new TextView(getContext());
    private String text;

    {
        addView(textView);
    }

    public String getText() {
        return text;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public void start(String text, long delayMillis) {
        this.text = text;
        textView.setText(text);
        this.delayMillis = delayMillis;
        setVisibility(View.VISIBLE);
    }

    public void stop() {
        setVisibility(View.GONE);
    }
}
