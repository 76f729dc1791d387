package unnamed;

import com.alibaba.wukong.im.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered listeners (open chats) that a message was edited, and where the edit came
 * from ("sync" for edits made on another device).
 */
public final class MessageEditDispatcher {

    /** Told of each edited message. */
    public interface Listener {
        void onMessageEdited(Message message, String source);
    }

    public static final MessageEditDispatcher INSTANCE = new MessageEditDispatcher();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private MessageEditDispatcher() {
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** A null message (an entry with no message in it) is not passed on. */
    public void onMessageEdited(Message message, String source) {
        if (message == null) {
            return;
        }
        for (Listener l : listeners) {
            l.onMessageEdited(message, source);
        }
    }
}
