package unnamed;

import com.alibaba.wukong.im.Conversation;

import java.util.HashMap;
import java.util.Map;

/** The chat's usage records: a named click or event, with its conversation where there is one, through the app's tracker. */
public final class ChatStatistics {
    private ChatStatistics() {
    }

    public static void trackClick(Conversation conversation, String name) {
        ActionTracker2.getInstance().ctrlClicked(name, params(conversation));
    }

    public static void trackEvent(Conversation conversation, String name) {
        ActionTracker2.getInstance().uploadClickPropsWithSpmD(name, params(conversation));
    }

    /** The spm of a chat element: the page's spm (a.b) and the element's name. */
    public static String buildSpm(String pageSpm, String name) {
        return pageSpm + "." + name;
    }

    /** The record's parameters for the conversation (its id), a map the caller may add to. */
    public static Map<String, String> getConversationParams(Conversation conversation) {
        return params(conversation);
    }

    private static Map<String, String> params(Conversation conversation) {
        Map<String, String> params = new HashMap<>();
        if (conversation != null) {
            params.put("cid", conversation.conversationId());
        }
        return params;
    }
}
