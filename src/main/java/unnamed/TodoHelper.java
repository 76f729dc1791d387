package unnamed;

import android.app.Activity;

import com.alibaba.wukong.im.Conversation;

/** Starts a to-do from a chat: the to-do module's create page, told the chat and where the request came from. */
public final class TodoHelper {

    private TodoHelper() {
    }

    public static void createTodo(Activity activity, Conversation conversation, String source) {
        TaskNavUtil.navToCreateTask(activity, new TaskNavParam(conversation.conversationId(), null, source));
    }
}
