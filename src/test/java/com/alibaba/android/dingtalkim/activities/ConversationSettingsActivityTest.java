/*
 * Drives the conversation settings screen under Robolectric, against a group conversation created
 * through the IM service, to check the group icon menu and the owner settings slot. Each test
 * builds a group with a custom icon through groupWithIcon and opens the screen on its id through
 * open. It then either picks an entry from the three-entry icon menu or inspects the owner menu.
 * Results are read back from the conversation held in IMStore and from the messages stored for it,
 * not from views alone. The main looper is idled after each UI step so that posted work has run
 * before the assertions.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.Message;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ConversationSettingsActivityTest {

    /**
     * Creates a group with member 80001 and takes the conversation from IMStore, where the later
     * checks read their results. The callback writes into a one-slot array because an anonymous
     * class can only capture effectively final locals. out[0] is read straight after the call, so
     * onSuccess must have run before createConversation returns. If it has not, out[0] is still
     * null and the next line throws.
     */
    private static ConversationImpl groupWithIcon() {
        final Conversation[] out = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { out[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "crew", null, Conversation.TYPE_GROUP, 80001L);
        ConversationImpl c = IMStore.get().conversation(out[0].conversationId());
        // Sets both the custom icon and the "icon" extension to the same URI. The removal test can
        // then check that each one is cleared, and the quit test that the icon is left as it was.
        c.updateGroupIcon(Conversation.GroupIconType.CUSTOM, "file:///icon.png", null, null);
        c.putExtension("icon", "file:///icon.png");
        return c;
    }

    /**
     * Passes the id under the "conversation_id" extra and runs the activity through setup. It then
     * idles the main looper so that work posted during start-up has finished before the test looks
     * at the screen.
     */
    private static ConversationSettingsActivity open(String cid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationSettingsActivity.class).putExtra("conversation_id", cid);
        ConversationSettingsActivity activity = Robolectric.buildActivity(ConversationSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Picks an entry of the group icon menu that a tap on the icon shows. */
    private static void pickFromIconMenu(ConversationSettingsActivity settings, int position) {
        // A click on the group icon view brings up the menu, and the latest dialog shown is taken
        // to be that menu.
        settings.findViewById(ViewIds.conversation_settings_group_icon).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        // Exactly three entries are expected. The tests use position 1 to change the picture and
        // position 2 to remove it.
        assertEquals(3, items.getAdapter().getCount());
        // The view passed is null and the id is 0; only the position selects the entry.
        items.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Removing the custom icon tells the group, switches it to the automatic icon and clears the icon extension. */
    @Test
    public void removingTheIconTellsTheGroup() {
        ConversationImpl c = groupWithIcon();
        ConversationSettingsActivity settings = open(c.conversationId());

        // The remove entry opens a confirmation dialog instead of acting at once, so its positive
        // button has to be pressed next.
        pickFromIconMenu(settings, 2);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After removal the icon is null and the "icon" extension holds an empty string; it is not
        // dropped.
        assertNull(c.groupIcon());
        assertEquals("", c.extension("icon"));
        // Reads up to five of the latest messages. Exactly one is expected: the notice that
        // removal adds, whose text must match the removed-avatar string.
        List<Message> told = IMStore.get().previous(c.conversationId(), null, false, 5);
        assertEquals(1, told.size());
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(unnamed.R.string.im_group_avatar_removed_message), ((MessageContent.TextContent) told.get(0).messageContent()).text());
    }

    /** "Change group picture" asks the system's content picker for a picture, which becomes the group's icon. */
    @Test
    public void pickedPictureBecomesTheGroupIcon() {
        ConversationImpl c = groupWithIcon();
        ConversationSettingsActivity settings = open(c.conversationId());

        pickFromIconMenu(settings, 1);
        // The picker is checked by its action only. The result is fed back with the same intent so
        // that the screen matches it to its pending request.
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(settings).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("file:///sdcard/team.png")));
        shadowOf(Looper.getMainLooper()).idle();

        // The URI the picker returned is stored unchanged as the group icon.
        assertEquals("file:///sdcard/team.png", c.groupIcon());
    }

    /** A group the user has left keeps its icon: removing it only shows a tip. */
    @Test
    public void leftGroupKeepsItsIcon() {
        ConversationImpl c = groupWithIcon();
        // Marking the conversation as quit before the screen opens is what makes the remove entry
        // refuse.
        c.setStatus(Conversation.ConversationStatus.QUIT);
        ConversationSettingsActivity settings = open(c.conversationId());

        // There is no confirmation step here: the forbidden toast is expected straight after the
        // entry is picked.
        pickFromIconMenu(settings, 2);

        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(unnamed.R.string.im_conversation_operation_forbidden), ShadowToast.getTextOfLatestToast());
        assertEquals("file:///icon.png", c.groupIcon());
        // An empty message list shows that no notice was stored for the refused removal.
        assertTrue(IMStore.get().previous(c.conversationId(), null, false, 5).isEmpty());
    }

    /** The owner sees the group bill item of the owner settings slot: it tells whom the bill covers and opens the bill page. */
    @Test
    public void ownerSeesTheGroupBillItem() {
        ConversationImpl c = groupWithIcon();
        // The "part" scope is what selects the part-coverage subtitle checked below.
        c.putExtension("groupBillScope", "part");
        ConversationSettingsActivity settings = open(c.conversationId());
        android.view.ViewGroup menu = settings.findViewById(ViewIds.conversation_settings_owner_menu);
        // The owner slot is expected to hold exactly one item, the group bill item.
        assertEquals(1, menu.getChildCount());
        android.widget.TextView subtitle = menu.getChildAt(0).findViewById(unnamed.PluginIds.tv_plugin_sub_title);
        assertEquals(settings.getString(unnamed.PluginStrings.dt_im_group_bill_manage_description_part), subtitle.getText().toString());

        menu.getChildAt(0).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(com.dingtalk.android.mobanplugin.groupbill.activity.GroupBillManageActivity.class.getName(), started.getComponent().getClassName());
        // The started intent carries the conversation as a serializable extra under
        // "conversation", and its id must match the group's.
        assertEquals(c.conversationId(), ((Conversation) started.getSerializableExtra("conversation")).conversationId());
    }
}
