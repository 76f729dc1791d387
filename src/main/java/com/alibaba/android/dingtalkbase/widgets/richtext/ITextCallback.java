package com.alibaba.android.dingtalkbase.widgets.richtext;

import android.text.SpannableString;
import android.widget.TextView;

import unnamed.TranslationResult;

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

    /** How much larger than the default size text is drawn. */
    float getTextZoomFactor();

    /** Whether the text may be shown translated. */
    boolean isEnableTranslate();

    /** The translation of the text in result. */
    TranslationResult translate(TranslationResult result);
}
