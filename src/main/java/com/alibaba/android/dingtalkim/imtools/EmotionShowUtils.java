package com.alibaba.android.dingtalkim.imtools;

import android.content.Context;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.image.ImageMagician;

import java.util.HashMap;
import java.util.Map;

import unnamed.UrlUtils;

/** Shows emotion pictures through the image loader. */
public final class EmotionShowUtils {
    private EmotionShowUtils() {
    }

    /** Shows the emotion at url (a URL or a media id), animated; an auth code goes with the request. */
    public static void showEmotion(Context context, AbsListView listView, ImageView view, int emotionType, String url, String authCode) {
        String normal = UrlUtils.normalizeUrl(url);
        if (view == null || normal == null) {
            return;
        }
        Map<String, String> extras = new HashMap<>();
        if (!TextUtils.isEmpty(authCode)) {
            extras.put("authCode", authCode);
        }
        ((ImageMagician) Doraemon.getArtifact("IMAGE")).setImageDrawable(view, normal, listView, 2, false, false, extras);
    }

    /** Shows a package's icon, given by media id. */
    public static void showIcon(AbsListView listView, ImageView view, String iconMediaId) {
        String normal = UrlUtils.normalizeUrl(iconMediaId);
        if (view != null && normal != null) {
            ((ImageMagician) Doraemon.getArtifact("IMAGE")).setImageDrawable(view, normal, listView);
        }
    }
}
