package com.alibaba.android.dingtalkbase.widgets.views.input;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

/** Turns emotion codes in text into pictures: a whole text at a size, or one emotion's drawable. */
public interface EmotionHandler {

    /** The text with each emotion code shown as its picture, sizeDp high, centred on the line when isCenter. */
    SpannableString handleEmotions(Context context, CharSequence text, float sizeDp, boolean isCenter);

    /** The picture of one emotion code, or null when the code is unknown. */
    Drawable getEmotionDrawable(String emotionCode);
}
