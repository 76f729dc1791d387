package com.alibaba.android.dingtalkim.mgr.emotion;

import android.text.TextUtils;

import com.alibaba.android.dingtalkim.base.model.EmotionDetailObject;

import unnamed.MediaIdUtils;

/** Helpers for emotions. */
public final class EmotionUtils {
    private EmotionUtils() {
    }

    /** The picture to show for an emotion: its url, else its media id's url; null when neither can be had. */
    public static String getImageUrl(EmotionDetailObject emotion) {
        if (emotion == null) {
            return null;
        }
        if (!TextUtils.isEmpty(emotion.url)) {
            return emotion.url;
        }
        try {
            return MediaIdUtils.resolveMediaUrl(emotion.mediaId);
        } catch (Exception e) {
            return null;
        }
    }
}
