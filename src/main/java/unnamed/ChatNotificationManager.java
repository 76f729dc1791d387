package unnamed;

import android.app.Activity;

/**
 * Which of the open chat windows is the active one: the screen in front.
 */
public final class ChatNotificationManager {
    private static final ChatNotificationManager INSTANCE = new ChatNotificationManager();

    public static ChatNotificationManager getInstance() {
        return INSTANCE;
    }

    public boolean isActiveChat(Activity chat) {
        return chat != null && AppContextHolder.getResumedActivity() == chat;
    }
}
