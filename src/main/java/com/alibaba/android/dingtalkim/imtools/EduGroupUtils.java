package com.alibaba.android.dingtalkim.imtools;

import com.alibaba.wukong.im.Conversation;

/** Groups of education: a school class's group, which the education scene made. */
public final class EduGroupUtils {

    private static final String SCENE_EDU = "edu";

    private EduGroupUtils() {
    }

    public static boolean isEduGroup(Conversation conversation) {
        return conversation != null && conversation.isGroupChat() && ConversationUtils.isScene(conversation, SCENE_EDU);
    }
}
