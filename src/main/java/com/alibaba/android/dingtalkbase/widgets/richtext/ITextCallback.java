package com.alibaba.android.dingtalkbase.widgets.richtext;

import android.text.SpannableString;
import android.widget.TextView;

/**
 * Sizing, styling and emotion hooks for text; unlike the other callbacks, not generic.
 */
public interface ITextCallback {

    int getRichTextDefaultTextSize();

    boolean isAllowFontScale();

    int calculationTextHeight(int width, CharSequence text);

    int calculationTextSingLineWidth(CharSequence text);

    void setTextViewParam(TextView textView);

    /**
     * 处理并转化 emotions
     */
    SpannableString handleEmotions(CharSequence text, float textHeight);
}
