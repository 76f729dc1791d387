package com.alibaba.android.avbase.idl.object.interaction;

import com.alibaba.android.avbase.utils.download.LiveFileDownloader;
import com.alibaba.android.dingtalk.livebase.model.LiveUserObject;

import java.util.Map;
import java.util.Objects;

/**
 * A viewer's interaction plugin (a gift) shown in a live room: who sent it, which one, how many in
 * all, and its animation file; downloadMap holds the files fetched for it, by cache key.
 */
public class PluginEffectsMessageObject {
    public String pluginId;
    public String pluginName;
    public String lottieFileUrl;
    public int sumCount;
    public LiveUserObject sendUser;
    public transient Map<String, LiveFileDownloader.DownloadRecord> downloadMap;

    /** One sender's one plugin: later messages with the same key update the count shown. */
    public EffectsKey getKey() {
        return new EffectsKey(sendUser == null ? 0 : sendUser.uid, pluginId);
    }

    @Override
    public String toString() {
        return "PluginEffectsMessageObject{pluginId=" + pluginId + ", sumCount=" + sumCount
                + ", uid=" + (sendUser == null ? null : sendUser.uid) + ", lottie=" + lottieFileUrl + "}";
    }

    public static final class EffectsKey {
        public final long uid;
        public final String pluginId;

        public EffectsKey(long uid, String pluginId) {
            this.uid = uid;
            this.pluginId = pluginId;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof EffectsKey && ((EffectsKey) o).uid == uid && Objects.equals(((EffectsKey) o).pluginId, pluginId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(uid, pluginId);
        }
    }
}
