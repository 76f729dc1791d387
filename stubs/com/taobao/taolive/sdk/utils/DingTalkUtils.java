// Stand-in for the live player SDK's helper: marks an intent so the opened live page plays at once,
// and tags a play address with the business that plays it.
package com.taobao.taolive.sdk.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class DingTalkUtils {
    private DingTalkUtils() {
    }

    public static void setAutoPlay(Intent intent) {
        intent.putExtra("autoPlay", true);
    }

    /** The address with the playing business added as its "source" parameter. */
    public static String getUrl(String url, Object playObject, String source) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(source)) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("source", source).build().toString();
    }
}
