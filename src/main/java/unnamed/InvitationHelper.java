package unnamed;

import android.app.Activity;

import com.alibaba.wukong.im.Conversation;

/** Starts an invitation from a chat; the invitation module's page is not in this slice, so the request is only logged. */
public final class InvitationHelper {

    private InvitationHelper() {
    }

    public static void createInvitation(Activity activity, Conversation conversation) {
        ImLogger.debug("InvitationHelper", "invitation page not in this build, cid: " + conversation.conversationId());
    }
}
