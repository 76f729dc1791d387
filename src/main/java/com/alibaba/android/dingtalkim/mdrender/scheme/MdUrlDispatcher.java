package com.alibaba.android.dingtalkim.mdrender.scheme;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.dingtalkim.plugininterface.UrlSchemeHandlerPlugin;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.wukong.im.Conversation;

/**
 * Hands a link tapped in a chat message's markdown to the first link handler plugin that takes
 * it. A link no handler takes is reported to the listener as failed at once.
 */
public final class MdUrlDispatcher {

    /** Hears whether the link's work was done (code 0, success or not). */
    public interface DispatchResultListener {
        void onDispatchResultGet(int code, boolean success);
    }

    private MdUrlDispatcher() {
    }

    /** True when a handler took the link. */
    public static boolean dispatch(Context context, Conversation conversation, long messageId, boolean notify,
                                   String url, DispatchResultListener listener) {
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri != null) {
            UrlSchemeHandlerPlugin.MatchRequest request = new UrlSchemeHandlerPlugin.MatchRequest(uri);
            for (UrlSchemeHandlerPlugin handler : PluginFramework.getInstance().getPlugins(UrlSchemeHandlerPlugin.class)) {
                if (handler.match(request)) {
                    handler.setUrlContext(new UrlSchemeHandlerPlugin.UrlContext(context, conversation, messageId, notify, listener));
                    if (handler.handleUri(uri)) {
                        return true;
                    }
                }
            }
        }
        if (listener != null) {
            listener.onDispatchResultGet(0, false);
        }
        return false;
    }
}
