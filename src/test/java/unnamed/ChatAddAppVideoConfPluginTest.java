/*
 * Checks the video conference entry of the "+" panel: the framework builds its provider by id, the
 * provider yields exactly one visible entry, and each tap goes through the conference engine. The
 * fake chat counts setupAppsAddButton calls, which the test expects once per tap, even when the
 * second tap is refused. Conference state lives in the engine singleton and outlasts a single
 * test, so the After method ends any session left open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.dingtalkim.IChatMsgView;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatAddAppVideoConfPluginTest {

    /** The chat screen as the "+" panel hands it to its entries. */
    private static final class Chat implements IChatMsgView {
        /**
         * Each Chat makes a fresh group conversation with one member through the IM store.
         */
        final Conversation conversation = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, Collections.singletonList(70002L));
        /**
         * Raised by each setupAppsAddButton call; after the two taps below it must be 2.
         */
        int resets;

        @Override public Conversation getConversation() { return conversation; }
        @Override public int getBurnChatImgResource() { return 0; }
        @Override public void setupAppsAddButton() { resets++; }
        @Override public void toBurnChat(String from) { }
    }

    /**
     * Runs after each test so that a conference started here is not still the engine's current
     * session when later tests run.
     */
    @After
    public void endConference() {
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        if (session != null) {
            session.terminate();
        }
    }

    /**
     * The framework builds the provider from its id; its one entry shows in a chat and a tap starts
     * a video conference; a second tap while it runs starts none and says so.
     */
    @Test
    public void entryStartsVideoConference() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Chat chat = new Chat();
        ChatPluginProvider provider = PluginFramework.getInstance().getPlugin("im_chat_add_app_video_conf", ChatPluginProvider.class);
        List<ChatPluginBase> entries = provider.createPlugins(activity, chat);
        assertEquals(1, entries.size());
        ChatPluginBase entry = entries.get(0);
        assertTrue(entry.shouldShow());

        // The entry's onClick receives null for its view argument, so the test relies on the tap
        // not reading the view.
        entry.onClick(null);
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        assertNotNull(session);
        assertEquals(ConfType.VideoConf, ConfEngine.getInstance().getCurrentConference().getConfType());

        // Second tap while the first conference runs: the same session must stay current and the
        // latest toast must be the running-conference message.
        entry.onClick(null);
        assertSame(session, ConfEngine.getInstance().getCurrentSession());
        assertEquals(activity.getString(StringIds.video_conference_running), ShadowToast.getTextOfLatestToast());
        assertEquals(2, chat.resets);
    }
}
