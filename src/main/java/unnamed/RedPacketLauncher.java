package unnamed;

import android.app.Activity;

import com.alibaba.wukong.im.Conversation;

/**
 * Sends a red packet into a chat: the red packet module's page (not in this build, where
 * RedPacketInterface answers not enabled and no room offers it) would take it from here.
 */
public final class RedPacketLauncher {
    private RedPacketLauncher() {
    }

    public static void send(Activity activity, Conversation conversation, long[] receivers, double amount, String message,
                            int count, String extension) {
        AppLogger2.log("[RedPacketLauncher] ", "send to ", conversation == null ? null : conversation.conversationId(), " amount=", amount);
    }
}
