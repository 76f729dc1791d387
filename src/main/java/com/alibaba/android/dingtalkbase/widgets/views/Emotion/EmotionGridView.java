package com.alibaba.android.dingtalkbase.widgets.views.Emotion;

/**
 * The emotions a grid offers; each is an EmotionModel.
 */
public class EmotionGridView {

    /** One emotion: its name, its bundled image (0 for none) and the URL or path of its image. */
    public static class EmotionModel {
        public final String name;
        public final int resId;
        public final String image;

        public EmotionModel(String name, int resId, String image) {
            this.name = name;
            this.resId = resId;
            this.image = image;
        }
    }
}
