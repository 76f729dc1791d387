package com.alibaba.android.dingtalkbase.widgets.views.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view for text with emotions, which are drawn as high as the text (emojiconSize, in dp). */
public class EmojiconTextView extends AppCompatTextView {

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The height emotions are drawn at, in dp: the text size. */
    public float getEmojiconSize() {
        return getTextSize() / getResources().getDisplayMetrics().density;
    }
}
