package com.alibaba.android.dingtalk.live.ui.audience.plugins.marquee;

import android.content.Context;
import android.util.AttributeSet;

/** The viewer's watermark text that moves over the replay at random: a marquee with its own alpha. */
public class RandomMarqueeView extends CopyrightMarqueeView {

    public RandomMarqueeView(Context context) {
        super(context);
    }

    public RandomMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextAlpha(float alpha) {
        getChildAt(0).setAlpha(alpha);
    }

    /** How long one run across takes. */
    public long getAnimDuration() {
        return getDelayMillis();
    }
}
