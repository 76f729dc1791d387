package com.alibaba.android.dingtalkim.mgr.emotion;

import com.alibaba.android.dingtalkim.topic.model.TextEmotion;
import com.alibaba.doraemon.Doraemon;
import com.selrovel.protocol.android.server.EmotionServer;

/** How a text emotion looks (its background and text colour) and how many the user may keep. */
public final class TextEmotionStyle {
    private TextEmotionStyle() {
    }

    public static int getBackgroundRes(String bgId) {
        return TextEmotionBg.Companion.fromBgId(bgId).getBackDrawableRes();
    }

    public static int getTextColor(String bgId) {
        return Doraemon.getContext().getColor(TextEmotionBg.Companion.fromBgId(bgId).getColorRes());
    }

    public static TextEmotionBg getBackground(String bgId) {
        return TextEmotionBg.Companion.fromBgId(bgId);
    }

    /** Whether the emotion's background is for members only. */
    public static boolean isVipEmotion(TextEmotion emotion) {
        return emotion != null && TextEmotionBg.Companion.fromBgId(emotion.backgroundId).isVip();
    }

    public static int getCollectedCount() {
        return TextEmotionManager.getInstance().getEmotions().size();
    }

    public static int getMaxCollectCount() {
        return EmotionServer.TEXT_LIMIT;
    }
}
