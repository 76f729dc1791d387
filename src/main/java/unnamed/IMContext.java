package unnamed;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM layer's local state: the conversation cache (over the IM SDK's store) and the notifier
 * that tells listeners of conversation changes.
 */
public final class IMContext {

    /** Told when conversations are hidden from the list. */
    public interface ConversationListener {
        void onHidden(String conversationId);
    }

    /** The cached conversations, looked up and changed by id. */
    public static final class ConversationCache {

        public ConversationImpl queryByCid(String cid) {
            return IMStore.get().conversation(cid);
        }

        public void updateTop(String cid, long sort) {
            ConversationImpl c = queryByCid(cid);
            if (c != null) {
                c.setTop(sort);
            }
        }

        /** Hides the conversation; false when there is none. */
        public boolean hideConversations(String cid) {
            ConversationImpl c = queryByCid(cid);
            if (c == null) {
                return false;
            }
            c.setStatus(Conversation.ConversationStatus.HIDE);
            return true;
        }

        public void updateNotification(String cid, boolean enabled) {
            ConversationImpl c = queryByCid(cid);
            if (c != null) {
                c.setNotificationEnabled(enabled);
            }
        }
    }

    /** Tells the conversation listeners of changes. */
    public static final class ConversationNotifier {
        private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(ConversationListener l) {
            if (l != null && !listeners.contains(l)) {
                listeners.add(l);
            }
        }

        public void removeListener(ConversationListener l) {
            listeners.remove(l);
        }

        public void notifyHidden(String cid) {
            for (ConversationListener l : listeners) {
                l.onHidden(cid);
            }
        }
    }

    private static final IMContext INSTANCE = new IMContext();

    private final ConversationCache cache = new ConversationCache();
    private final ConversationNotifier notifier = new ConversationNotifier();

    public static IMContext getInstance() {
        return INSTANCE;
    }

    public ConversationCache getConversationCache() {
        return cache;
    }

    public ConversationNotifier getConversationNotifier() {
        return notifier;
    }
}
