/*
 * A plain serializable record of one emotion's identifiers and display data, filled through
 * Builder. EmotionSendManager puts it into the contact chooser's arguments and later reads its
 * mediaId, url and authMediaId to build the image it sends.
 */
package com.alibaba.android.dingtalkim.imtools;

import java.io.Serializable;

/** Everything that identifies an emotion to send, whichever kind it is. */
public class EmotionObjectWrapper implements Serializable {
    public String packageId;
    public long emotionId;
    public int emotionType;
    /**
     * Preferred over url when the image is sent: a non-empty mediaId is used, and only an empty or
     * null one falls back to url.
     */
    public String mediaId;
    public String authMediaId;
    public long topicId;
    public String dynamicEmotionId;
    public String packageName;
    public String url;
    public int width;
    public int height;
    public String prUuid;
    public int prType;
    public String prUrl;

    public static class Builder {
        /**
         * Every setter writes into this one instance and build returns that same object, so
         * setting a value after build changes the object already handed out.
         */
        private final EmotionObjectWrapper w = new EmotionObjectWrapper();

        public Builder setPackageId(String v) { w.packageId = v; return this; }
        public Builder setEmotionId(long v) { w.emotionId = v; return this; }
        public Builder setEmotionType(int v) { w.emotionType = v; return this; }
        public Builder setMediaId(String v) { w.mediaId = v; return this; }
        public Builder setAuthMediaId(String v) { w.authMediaId = v; return this; }
        public Builder setTopicId(long v) { w.topicId = v; return this; }
        public Builder setDynamicEmotionId(String v) { w.dynamicEmotionId = v; return this; }
        public Builder setPackageName(String v) { w.packageName = v; return this; }
        public Builder setUrl(String v) { w.url = v; return this; }
        public Builder setWidth(int v) { w.width = v; return this; }
        public Builder setHeight(int v) { w.height = v; return this; }
        public Builder setPrUuid(String v) { w.prUuid = v; return this; }
        public Builder setPrType(int v) { w.prType = v; return this; }
        public Builder setPrUrl(String v) { w.prUrl = v; return this; }

        public EmotionObjectWrapper build() {
            return w;
        }
    }
}
