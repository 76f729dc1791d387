package com.alibaba.android.dingtalkbase.widgets.views.Emotion;

import com.alibaba.fastjson.JSON;

/** How the emotion panel subtitles its animated emotions, as the remote config describes it. */
public class DingmojiSubTitleModel {

    /** The model the config's JSON describes; null for text that is not such JSON. */
    public static DingmojiSubTitleModel fromJson(String json) {
        try {
            return JSON.parseObject(json, DingmojiSubTitleModel.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The model where the config gives none. */
    public static DingmojiSubTitleModel obtainDefault() {
        return new DingmojiSubTitleModel();
    }
}
