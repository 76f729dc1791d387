package unnamed;

import android.app.Activity;

import com.alibaba.wukong.im.Conversation;

/** Starts a to-do from a chat; the to-do module's page is not in this slice, so the request is only logged. */
public final class TodoHelper {

    private TodoHelper() {
    }

    public static void createTodo(Activity activity, Conversation conversation, String source) {
        ImLogger.debug("TodoHelper", "todo page not in this build, cid: " + conversation.conversationId() + ", source: " + source);
    }
}
