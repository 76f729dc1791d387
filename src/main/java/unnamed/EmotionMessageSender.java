package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.imtools.MessageSender;
import com.alibaba.android.dingtalkim.topic.object.TextEmotionObject;
import com.alibaba.wukong.im.Message;

import java.util.Map;

/**
 * Sends a text emotion into the chat of a message through the chat's message sender; the extra, when
 * it is a map, goes with it as the message's extension. A null listener hears nothing.
 */
public final class EmotionMessageSender {
    private EmotionMessageSender() {
    }

    @SuppressWarnings("unchecked")
    public static void sendTextEmotion(Message message, TextEmotionObject emotion, boolean silent, Object extra,
            final ApiEventListener<Void> listener) {
        MessageSender.sendMessage(message, emotion, silent, extra instanceof Map ? (Map<String, String>) extra : null,
                new ApiEventListener<Void>() {
                    @Override
                    public void onDataReceived(Void data) {
                        if (listener != null) {
                            listener.onDataReceived(data);
                        }
                    }

                    @Override
                    public void onException(String code, String reason) {
                        if (listener != null) {
                            listener.onException(code, reason);
                        }
                    }

                    @Override
                    public void onProgress(Object data, int progress) {
                    }
                });
    }
}
