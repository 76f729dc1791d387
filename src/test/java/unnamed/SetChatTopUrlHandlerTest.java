package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.android.dingtalkim.mdrender.scheme.MdUrlDispatcher;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SetChatTopUrlHandlerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A chat's "switch top" link pins the chat with "on" (the name in any case) and unpins it with anything else. */
    @Test
    public void switchTopLinkPinsAndUnpinsTheChat() {
        ConversationImpl chat = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, Collections.singletonList(70002L));
        assertTrue(MdUrlDispatcher.dispatch(activity, chat, 0, true, "dtmd://dingtalkclient/chat_switch_top?SWITCH=on", null));
        assertTrue(chat.getTop() > 0);
        assertTrue(MdUrlDispatcher.dispatch(activity, chat, 0, true, "dtmd://dingtalkclient/chat_switch_top?switch=yes", null));
        assertEquals(0, chat.getTop());
    }

    /** A "switch top" link where there is no chat is refused; it does not crash. */
    @Test
    public void switchTopLinkWithoutAChatIsRefused() {
        assertFalse(MdUrlDispatcher.dispatch(activity, null, 0, true, "dtmd://dingtalkclient/chat_switch_top?switch=on", null));
    }

    /** The in-app link routes take only their exact paths, and only on a live screen. */
    @Test
    public void navigatorTakesOnlyItsRoutes() {
        assertTrue(UriNavigator.navigateToUri(activity, Uri.parse("dingtalk://dingtalkclient/page/chat_assets?cid=c1&type=files")));
        assertFalse(UriNavigator.navigateToUri(activity, Uri.parse("dingtalk://dingtalkclient/page/chat_assets/")));
        activity.finish();
        assertFalse(UriNavigator.navigateToUri(activity, Uri.parse("dingtalk://dingtalkclient/page/create_todo?cid=c1")));
    }

    /** The add-member link opens the contact chooser without the group's members; whom the user picks and confirms joins the group. */
    @Test
    public void addMemberLinkAddsWhomTheChooserPicks() {
        long erin = com.selrovel.protocol.android.server.AccountServer.signUp("Erin", "pw");
        ConversationImpl group = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, Collections.singletonList(70003L));
        Activity chat = Robolectric.buildActivity(com.alibaba.android.dingtalkim.activities.ChatMsgActivity.class, new android.content.Intent(activity,
                com.alibaba.android.dingtalkim.activities.ChatMsgActivity.class).putExtra("conversation_id", group.conversationId())).setup().get();
        assertTrue(UriNavigator.navigateToUri(chat, Uri.parse("dingtalk://dingtalkclient/page/add_member?CID=" + group.conversationId())));
        com.alibaba.android.user.contact.activities.ContactChooser.pick(chat, "Erin");
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(IMStore.get().members(group.conversationId()).contains(erin));
    }
}
