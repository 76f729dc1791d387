package com.alibaba.android.user.settings;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * The hint under a settings row: links in its text open, and the hint is tagged with the guide
 * type of its row (1 smart todo, 3 full-screen voice, 4 one-line mode, 7 org wiki, 8 intent
 * recognition, 9 file-name recognition) for the page's click tracking.
 */
public final class SettingGuideHelper {

    private SettingGuideHelper() {
    }

    public static void bindGuideHint(TextView hint, int guideType) {
        if (hint == null) {
            return;
        }
        hint.setMovementMethod(LinkMovementMethod.getInstance());
        hint.setTag(guideType);
    }
}
