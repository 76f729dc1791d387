/*
 * Checks that a ChatBridge for one conversation id passes message events, published on the hub
 * channel named internalChat: plus that id, to the listeners added to it, and stops after
 * unsubscribeAll. Each message reaches the listener reshaped: the text is kept, fromMe compares
 * the sender with the signed-in user's open id, and mediaUrl is derived from the photo's media id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.wukong.auth.AuthService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatBridgeTest {

    /**
     * Builds the payload a publish carries: data.msgs holds one message whose baseMessage has the
     * sender, the text and content.photoContent.mediaId.
     */
    private static JSONObject messages(long sender, String text, String mediaId) {
        JSONObject photo = new JSONObject();
        photo.put("mediaId", mediaId);
        JSONObject content = new JSONObject();
        content.put("photoContent", photo);
        JSONObject base = new JSONObject();
        base.put("senderOpenId", sender);
        base.put("clientTextContent", text);
        base.put("content", content);
        JSONObject msg = new JSONObject();
        msg.put("baseMessage", base);
        JSONArray msgs = new JSONArray();
        msgs.add(msg);
        JSONObject data = new JSONObject();
        data.put("msgs", msgs);
        return data;
    }

    /** A chat's message events reach the page's listeners with the text, the sender check and the photo's URL; after unsubscribing, none do. */
    @Test
    public void messageEventsReachListenersUntilUnsubscribed() {
        ChatBridge bridge = new ChatBridge("cid1");
        List<JSONObject> got = new ArrayList<>();
        List<String> names = new ArrayList<>();
        bridge.addListener((name, ext) -> { names.add(name); got.add(ext); });
        // The signed-in user's open id; sender me must give fromMe true and me + 1 must give
        // false.
        long me = AuthService.getInstance().getOpenId();

        ChannelHub.channel("internalChat:cid1").publish("message.add", false, messages(me, "hello", "localfile:///sdcard/p.jpg"));
        ChannelHub.channel("internalChat:cid1").publish("message.delete", false, messages(me + 1, "bye", "@media1"));
        assertEquals("message.add", names.get(0));
        assertEquals("hello", got.get(0).getString("clientTextContent"));
        assertTrue(got.get(0).getBooleanValue("fromMe"));
        assertEquals("file:///sdcard/p.jpg", got.get(0).getString("mediaUrl"));
        assertFalse(got.get(1).getBooleanValue("fromMe"));
        assertEquals("@media1", got.get(1).getString("mediaUrl"));

        bridge.unsubscribeAll();
        // Published after unsubscribeAll, so the collected list must stay at the two earlier
        // events.
        ChannelHub.channel("internalChat:cid1").publish("message.add", false, messages(me, "late", null));
        assertEquals(2, got.size());
    }
}
