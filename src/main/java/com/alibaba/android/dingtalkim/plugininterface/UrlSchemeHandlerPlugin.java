package com.alibaba.android.dingtalkim.plugininterface;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.mdrender.scheme.MdUrlDispatcher;
import com.alibaba.wukong.im.Conversation;

/**
 * A handler of the in-app links a chat message carries (registered as a plugin under its
 * "..._url_handler" id): says whether it takes a link, and handles it in the chat the link was
 * tapped in.
 */
public interface UrlSchemeHandlerPlugin {

    /** A link offered to the handlers. */
    class MatchRequest {
        public final Uri uri;

        public MatchRequest(Uri uri) {
            this.uri = uri;
        }
    }

    /** Where a link was tapped: the screen, the chat, the message and who hears of the outcome. */
    class UrlContext {
        private final Context context;
        private final Conversation conversation;
        private final long messageId;
        private final boolean notify;
        private final MdUrlDispatcher.DispatchResultListener dispatchListener;

        public UrlContext(Context context, Conversation conversation, long messageId, boolean notify,
                          MdUrlDispatcher.DispatchResultListener dispatchListener) {
            this.context = context;
            this.conversation = conversation;
            this.messageId = messageId;
            this.notify = notify;
            this.dispatchListener = dispatchListener;
        }

        public Context getContext() {
            return context;
        }

        public Conversation getConversation() {
            return conversation;
        }

        public long getMessageId() {
            return messageId;
        }

        public boolean isNotify() {
            return notify;
        }

        public MdUrlDispatcher.DispatchResultListener getDispatchListener() {
            return dispatchListener;
        }
    }

    void setUrlContext(UrlContext urlContext);

    boolean match(MatchRequest request);

    /** True when the link was taken. */
    boolean handleUri(@NonNull Uri uri);
}
