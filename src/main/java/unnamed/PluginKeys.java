package unnamed;

import com.alibaba.wukong.im.Conversation;

/** The id a conversation's own plugins are registered under: its scene group's code. */
public final class PluginKeys {

    static final String EXT_SCENE_GROUP_CODE = "sceneGroupCode";

    private PluginKeys() {
    }

    public static String fromConversation(Conversation conversation) {
        return conversation == null ? null : conversation.extension(EXT_SCENE_GROUP_CODE);
    }
}
