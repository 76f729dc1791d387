package com.alibaba.android.dingtalkbase.widgets.views.voicetext;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The voice-to-text footer of the rich input; shown while the user speaks text into the input.
 */
public class VoiceInputPanel extends FrameLayout {
    public VoiceInputPanel(Context context) {
        super(context);
        setVisibility(GONE);
    }
}
