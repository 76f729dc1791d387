package unnamed;

import android.text.TextUtils;

import com.alibaba.wukong.im.Message;

import java.util.HashMap;
import java.util.Map;

/** The parameters that let the media server hand out a message's attachment. */
public final class MessageAuthHelper {
    private MessageAuthHelper() {
    }

    /** The attachment's auth code, the message's id and its conversation; empty values are left out. */
    public static Map<String, String> buildAuthParams(Message message, String authCode, Map<String, String> extension) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(authCode)) {
            params.put("authCode", authCode);
        }
        if (message != null) {
            params.put("messageId", String.valueOf(message.messageId()));
            if (message.conversation() != null && !TextUtils.isEmpty(message.conversation().conversationId())) {
                params.put("cid", message.conversation().conversationId());
            }
        }
        return params;
    }
}
