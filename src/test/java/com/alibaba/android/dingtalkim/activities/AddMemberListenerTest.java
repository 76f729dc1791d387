/*
 * Checks adding people to a group conversation from its settings screen, driven in Robolectric
 * against the IM store. openOrgGroup makes a group marked with an organisation id and the member
 * check flag, and there an outsider's addition waits on a prompt; the third test uses a plain
 * group. Each path ends with a dialog whose positive button is clicked, then the main looper is
 * idled so the posted work runs before the member list is checked.
 */
package com.alibaba.android.dingtalkim.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.dingtalk.userbase.ContactInterface;
import com.alibaba.android.dingtalk.userbase.model.UserProfileObject;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.conversation.ConversationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddMemberListenerTest {

    /**
     * A group whose only member is the current user, with orgId 7 and orgMemberCheck set; the
     * settings screen opens on its id and the main looper is idled so its start-up work finishes.
     */
    private static ConversationSettingsActivity openOrgGroup() {
        ConversationImpl c = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, Collections.singletonList(IMStore.me()));
        c.putExtension("orgId", "7");
        c.putExtension("orgMemberCheck", "true");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationSettingsActivity.class).putExtra("conversation_id", c.conversationId());
        ConversationSettingsActivity settings = Robolectric.buildActivity(ConversationSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /** The owner adding someone from outside the organisation is asked first; confirming adds them to the group. */
    @Test
    public void outsiderIsAddedAfterConfirming() {
        ConversationSettingsActivity settings = openOrgGroup();
        String cid = settings.conversationCid;
        UserProfileObject outsider = new UserProfileObject();
        outsider.uid = 90001L;
        List<Long> picked = Collections.singletonList(outsider.uid);

        // The picked ids and the profiles both hold only the outsider; the null and "settings"
        // arguments are passed as they stand.
        new AddMemberListener(settings, picked, null, "settings").onDataReceived(Collections.singletonList(outsider));
        // Receiving the profiles only raises the prompt; nobody is added yet.
        assertFalse(IMStore.get().members(cid).contains(90001L));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(unnamed.R.string.conversation_enterprise_prompt_add_member), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the addition started by the confirm run before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(IMStore.get().members(cid).contains(90001L));
    }

    /**
     * People the contact chooser hands back to the screen are confirmed and their profiles loaded;
     * one the profile server does not know fails the load: the error is shown and nobody is added.
     */
    @Test
    public void chosenPeopleWhoseProfilesFailAreNotAdded() {
        ConversationSettingsActivity settings = openOrgGroup();
        // Builds the chooser's result broadcast, tagged with the settings screen's group member
        // identifier so that screen takes it as its own.
        Intent chosen = new Intent("com.workapp.choose.people.from.contact")
                .putExtra("activity_identify", settings.getActivityIdentifier("ACTIVITY_IDENTIFY_GROUP_MEMBER"))
                .putExtra("choose_user_ids", new long[]{90002L});
        // sendBroadcastSync delivers at once, so the confirm dialog exists on the next line.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(settings).sendBroadcastSync(chosen);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The failed profile load surfaces as a toast, and the member list is still just the
        // current user.
        assertEquals("no profile of 90002", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList(IMStore.me()), IMStore.get().members(settings.conversationCid));
    }

    /**
     * "Add members" opens the contact chooser, the group's members left out; the person picked there,
     * once the count is confirmed, is in the member list.
     */
    @Test
    public void addMembersAddsWhomTheChooserPicks() {
        // Two signed-up accounts; Cleo is put in the group, Dora is not.
        long cleo = com.selrovel.protocol.android.server.AccountServer.signUp("Cleo", "pw");
        long dora = com.selrovel.protocol.android.server.AccountServer.signUp("Dora", "pw");
        ConversationImpl c = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, java.util.Arrays.asList(IMStore.me(), cleo));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationSettingsActivity.class).putExtra("conversation_id", c.conversationId());
        ConversationSettingsActivity settings = Robolectric.buildActivity(ConversationSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(unnamed.ViewIds.conversation_settings_add_member).performClick();
        // Cleo is already a member, so only Dora counts toward the confirmation.
        com.alibaba.android.user.contact.activities.ContactChooser.pick(settings, "Cleo", "Dora");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is formatted with a count of 1.
        assertEquals(settings.getString(unnamed.AppStrings.dt_im_add_member_confirm, 1), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(IMStore.get().members(c.conversationId()).contains(dora));
        // The member list shows Dora by her signed-up name.
        assertEquals("Dora", unnamed.GroupMemberHelper.displayName(c.conversationId(), dora));
    }
}
