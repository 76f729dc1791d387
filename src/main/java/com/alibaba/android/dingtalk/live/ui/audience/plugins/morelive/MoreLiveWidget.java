package com.alibaba.android.dingtalk.live.ui.audience.plugins.morelive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The more-lives entry of a replay; a tap asks the screen to list the anchor's other lives. */
public class MoreLiveWidget extends FrameLayout {
    public MoreLiveWidget(Context context) {
        super(context);
    }

    public MoreLiveWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickMoreLiveListener(final ClickMoreLiveListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClickMoreLive());
    }

    /** Hears a tap on the entry. */
    public interface ClickMoreLiveListener {
        void onClickMoreLive();
    }
}
