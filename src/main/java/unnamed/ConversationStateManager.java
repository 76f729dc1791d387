package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What each chat is in the middle of (such as an emotion reply under way), by conversation id;
 * reset forgets it.
 */
public final class ConversationStateManager {
    private static final ConversationStateManager INSTANCE = new ConversationStateManager();
    private final Map<String, String> states = new HashMap<>();

    public static ConversationStateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void set(String cid, String state) {
        states.put(cid, state);
    }

    public synchronized String get(String cid) {
        return states.get(cid);
    }

    public synchronized void reset(String cid) {
        states.remove(cid);
    }
}
