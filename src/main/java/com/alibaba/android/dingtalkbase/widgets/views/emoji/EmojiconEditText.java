package com.alibaba.android.dingtalkbase.widgets.views.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The message input box, for text with emotions. */
public class EmojiconEditText extends AppCompatEditText {

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The size emotions are drawn at: the text size. */
    public int getEmojiconSize() {
        return (int) getTextSize();
    }

    /** The selected text; null without a selection. */
    public String getSelectedText() {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        return start < 0 || start == end ? null : getText().subSequence(Math.min(start, end), Math.max(start, end)).toString();
    }
}
