/*
 * Prepares an effects message before it is shown. With no animation URL, the listener hears at
 * once; otherwise it hears once the download finishes, and the downloaded record is stored on the
 * message under the URL's cache key. isPreparing is true only while a download is pending.
 */
package com.alibaba.android.dingtalk.live.ui.audience.plugins.interaction.gift;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.avbase.idl.object.interaction.PluginEffectsMessageObject;
import com.alibaba.android.avbase.utils.download.LiveFileDownloader;

import java.util.HashMap;

/** Gets an effects message ready to show: fetches its animation file, then hands it on. */
public class EffectsMsgDataHandler {

    public interface PreparedListener {
        void onPrepared(@NonNull PluginEffectsMessageObject message);
    }

    private final PreparedListener listener;
    private boolean preparing;
    private boolean released;

    public EffectsMsgDataHandler(PreparedListener listener) {
        this.listener = listener;
    }

    public boolean isPreparing() {
        return preparing;
    }

    public void prepare(@NonNull final PluginEffectsMessageObject message) {
        // An empty URL skips the download and leaves preparing unchanged.
        if (TextUtils.isEmpty(message.lottieFileUrl)) {
            listener.onPrepared(message);
            return;
        }
        preparing = true;
        LiveFileDownloader.download(message.lottieFileUrl, record -> {
            preparing = false;
            if (released) {
                return;
            }
            message.downloadMap = new HashMap<>();
            // A failed download, which gives a null record, still delivers the message, with an
            // empty map.
            if (record != null) {
                message.downloadMap.put(LiveFileDownloader.getCacheKey(message.lottieFileUrl), record);
            }
            listener.onPrepared(message);
        });
    }

    public void release() {
        // A download that has already started still calls back, but the released flag makes that
        // callback return before it touches the message or the listener.
        released = true;
        preparing = false;
    }
}
