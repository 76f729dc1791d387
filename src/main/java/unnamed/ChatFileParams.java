package unnamed;

import com.alibaba.wukong.im.Conversation;

/** What the chat's file list opens with: the chat whose files it lists. */
public class ChatFileParams {
    public final Conversation conversation;

    public ChatFileParams(Conversation conversation) {
        this.conversation = conversation;
    }
}
