// Stand-in for the live player SDK's helper: marks an intent so the opened live page plays at once.
package com.taobao.taolive.sdk.utils;

import android.content.Intent;

public final class DingTalkUtils {
    private DingTalkUtils() {
    }

    public static void setAutoPlay(Intent intent) {
        intent.putExtra("autoPlay", true);
    }
}
