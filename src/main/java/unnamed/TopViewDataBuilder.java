package unnamed;

import com.alibaba.wukong.im.Conversation;

/** Builds the open service's view of an IM conversation for other modules' plugins. */
public final class TopViewDataBuilder {
    private TopViewDataBuilder() {
    }

    public static com.alibaba.dingtalk.im.openservice.model.Conversation convert(Conversation conversation) {
        if (conversation == null) {
            return null;
        }
        com.alibaba.dingtalk.im.openservice.model.Conversation open = new com.alibaba.dingtalk.im.openservice.model.Conversation();
        open.conversationId = conversation.conversationId();
        open.title = conversation.title();
        return open;
    }
}
