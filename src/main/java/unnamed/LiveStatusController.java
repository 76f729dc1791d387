package unnamed;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows one live of a chat while started: the live's end message for that chat reaches
 * onReceiveEndMessage.
 */
public abstract class LiveStatusController {
    private static final List<LiveStatusController> STARTED = new CopyOnWriteArrayList<>();
    private String cid;
    private String uuid;

    public void start() {
        if (!STARTED.contains(this)) {
            STARTED.add(this);
        }
    }

    public void stop() {
        STARTED.remove(this);
    }

    public void setCidAndUuid(String cid, String uuid) {
        this.cid = cid;
        this.uuid = uuid;
    }

    /** A live's end message came in its chat: the started controllers of that live hear it. */
    public static void dispatchEndMessage(String cid, String uuid, Message message) {
        for (LiveStatusController controller : STARTED) {
            if (uuid != null && uuid.equals(controller.uuid)) {
                controller.onReceiveEndMessage(cid != null ? cid : controller.cid, message);
            }
        }
    }

    public abstract void onConversationStatusChanged(Conversation.ConversationStatus status);

    public abstract void onReceiveEndMessage(String cid, Message message);
}
