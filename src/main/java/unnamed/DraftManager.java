/*
 * Keeps at most one draft per conversation in an in-memory map keyed by conversation id, behind
 * one shared instance. Nothing is written out, so the drafts last only as long as the process.
 */
package unnamed;

import com.alibaba.android.dingtalkim.chat.draft.DraftModel;
import com.alibaba.wukong.im.Conversation;

import java.util.HashMap;
import java.util.Map;

/** The drafts stashed in the chats' rich inputs, one per conversation, while the app runs. */
public final class DraftManager {

    private static final DraftManager INSTANCE = new DraftManager();

    private final Map<String, DraftModel> drafts = new HashMap<>();

    public static DraftManager getInstance() {
        return INSTANCE;
    }

    public DraftModel getDraft(Conversation conversation) {
        // A null conversation gives null, as does an id with no saved draft.
        return conversation == null ? null : drafts.get(conversation.conversationId());
    }

    public boolean hasDraft(Conversation conversation) {
        return getDraft(conversation) != null;
    }

    public void saveDraft(Conversation conversation, DraftModel draft) {
        if (conversation != null) {
            // Saving again for the same id replaces the earlier draft. A null draft is stored as
            // null, so hasDraft then reports false.
            drafts.put(conversation.conversationId(), draft);
        }
    }

    public void removeDraft(Conversation conversation) {
        if (conversation != null) {
            drafts.remove(conversation.conversationId());
        }
    }
}
