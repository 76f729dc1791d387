package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.dingtalk.runtimebase.Callback;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.lightapp.runtime.copilot.bridge.ChatDataStruct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatSessionTest {
    private final List<String> errors = new ArrayList<>();
    private final Callback<Void> callback = new Callback<Void>() {
        @Override
        public void onSuccess(Void result) {
            errors.add("sent");
        }

        @Override
        public void onException(String code, String reason) {
            errors.add(code + ":" + reason);
        }
    };

    /** A chat without the robot's app key and secret gets no token, so nothing is sent and the caller hears code 2. */
    @Test
    public void chatWithoutCredentialsReportsAnEmptyToken() {
        ChatDataStruct chat = new ChatDataStruct("hi", null, null, "robot", "", "secret", "cid1", "open1", 2);
        new ChatSession(chat).sendMessage("sampleText", new JSONObject(), callback);
        assertEquals("2: token is empty", errors.get(0));
    }

    /** A cached token still in date is used without asking the server; a conversation type other than 1 or 2 is refused. */
    @Test
    public void cachedTokenIsUsedAndAnUnknownConversationTypeIsRefused() {
        PreferenceStore.putString("key-secret-token", "cachedToken");
        PreferenceStore.putLong("key-secret-expire", System.currentTimeMillis() + 60_000);
        ChatDataStruct chat = new ChatDataStruct("hi", null, null, "robot", "key", "secret", "cid2", "open2", 0);
        new ChatSession(chat).sendMessage("sampleText", new JSONObject(), callback);
        assertEquals("2: conversationType is invalid", errors.get(0));
    }
}
