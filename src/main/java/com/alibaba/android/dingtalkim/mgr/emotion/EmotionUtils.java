package com.alibaba.android.dingtalkim.mgr.emotion;

import android.text.TextUtils;

import com.alibaba.android.dingtalkim.base.model.EmotionDetailObject;
import com.alibaba.android.dingtalkim.models.EmotionPackageObject;
import com.alibaba.android.rimet.emoj.EmojIcons;

import java.util.List;
import java.util.Set;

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

    /** Adds the ids of the packages to ids. */
    public static void collectPackageIds(List<EmotionPackageObject> packages, Set<Long> ids) {
        for (EmotionPackageObject p : packages) {
            ids.add(p.packageId);
        }
    }

    /** The built-in emotions of the emotion panel: the emoji the app has a picture for. */
    public static java.util.List<unnamed.MediaItem> getEmotionList() {
        java.util.List<unnamed.MediaItem> emotions = new java.util.ArrayList<>();
        for (int cp = 0x1F600; cp <= 0x1F64F; cp++) {
            if (EmojIcons.getEmojiResource(cp) != EmojIcons.defaultResource) {
                emotions.add(new unnamed.MediaItem(new String(Character.toChars(cp))));
            }
        }
        return emotions;
    }

    /** The built-in emotion package the voice panel's toolbar offers: the built-in emotions. */
    public static java.util.List<unnamed.MediaItem> getEmotionPackage() {
        return getEmotionList();
    }
}
