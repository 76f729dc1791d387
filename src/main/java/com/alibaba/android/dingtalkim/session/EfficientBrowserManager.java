package com.alibaba.android.dingtalkim.session;

import com.alibaba.wukong.im.Conversation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Who hears of a conversation opened in the conversation browser, so that efficient mode lists it
 * even outside its window. The browser is not in this slice, so none is opened here.
 */
public class EfficientBrowserManager {
    private static final EfficientBrowserManager INSTANCE = new EfficientBrowserManager();

    public interface ConversationBrowserListener {
        void enterBrowser(Conversation conversation);
    }

    private final List<ConversationBrowserListener> listeners = new CopyOnWriteArrayList<>();

    public static EfficientBrowserManager getInstance() {
        return INSTANCE;
    }

    public void addListener(ConversationBrowserListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConversationBrowserListener listener) {
        listeners.remove(listener);
    }
}
