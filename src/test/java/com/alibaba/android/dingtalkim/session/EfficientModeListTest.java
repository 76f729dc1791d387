/*
 * Robolectric tests that start the home with efficient mode switched on and check which chats and
 * categories its first session page lists. Before each test the focus section is switched off and
 * the efficient-mode preference is set. After each test every category in IMStore is deleted.
 * oldChat seeds a group two hours old, optionally with one unread message;
 * SessionListTest.createGroup seeds a fresh one. The static shown helper finds a title in the
 * first page's data, scrolls its row into view and returns the row's text view, and
 * SessionItemLongClickTest reuses it.
 */
package com.alibaba.android.dingtalkim.session;

import static com.alibaba.android.dingtalkim.session.SessionListTest.createGroup;
import static com.alibaba.android.dingtalkim.session.SessionListTest.findText;
import static com.alibaba.android.dingtalkim.session.SessionListTest.rowOf;
import static com.alibaba.android.dingtalkim.session.SessionListTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkim.base.model.DingtalkConversation;
import com.alibaba.android.rimet.biz.LaunchHomeActivity;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.category.CategoryObject;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.im.message.MessageImpl;
import com.alibaba.wukong.settings.CloudSettingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseSessionPage;
import unnamed.EfficientModeConfig;
import unnamed.KeyValueStore;

/** The home's session list in efficient mode: only the chats of the recent window, and the categories. */
@RunWith(RobolectricTestRunner.class)
public class EfficientModeListTest {
    /**
     * Milliseconds in an hour; oldChat uses 2 * HOUR, which falls outside the 30-minute default
     * window but inside a 3-hour one.
     */
    private static final long HOUR = 3600_000L;

    /**
     * Deletes every category the store holds once a test ends, including the one
     * categoryEntryMakesANewCategory adds through the dialog.
     */
    @org.junit.After
    public void dropCategories() {
        for (CategoryObject c : IMStore.get().categories()) {
            IMStore.get().removeCategory(c.id);
        }
    }

    /**
     * Runs before the home is built, so its list is made in efficient mode and without the focus
     * section above it.
     */
    @Before
    public void efficientModeOn() {
        GaeaConfigInterface.getInstance().putConfigValue("im", "session_focus_enable", "false");
        KeyValueStore.putBoolean("pref_key_efficient_mode_open", true);
    }

    /** A chat last active hours ago, with one unread message if unread. */
    private static ConversationImpl oldChat(String title, boolean unread) {
        // Two hours back from the store's clock; for example with a half-hour window, 120 minutes
        // is past the 30-minute limit.
        long then = IMStore.now() - 2 * HOUR;
        // The id is "old-" plus the title, so each call needs a distinct title to get its own
        // conversation.
        ConversationImpl c = new ConversationImpl("old-" + title, Conversation.TYPE_GROUP, title, null, IMStore.me(), then);
        IMStore.get().putConversation(c);
        if (unread) {
            // The message is stamped with then, not the current time, so the chat stays two hours
            // old while still counting as unread.
            MessageImpl m = new MessageImpl(new MessageContent.TextContent("late"), 10001L);
            m.assign(IMStore.get().newMessageId(), c, then);
            c.onNewMessage(m, true);
        }
        return c;
    }

    /**
     * Only chats active in the last half hour or unread are listed, the window goes to the server,
     * a wider window lists the older chat, and muting an unread chat from its menu drops it.
     */
    @Test
    public void onlyChatsOfTheWindowAreListed() {
        // Fresh chat is inside the window, Stale chat is outside it and read, and Noisy chat is
        // outside it but unread.
        createGroup("Fresh chat");
        oldChat("Stale chat", false);
        oldChat("Noisy chat", true);
        LaunchHomeActivity home = startHome();

        assertNotNull(shown(home, "Fresh chat"));
        assertNotNull(shown(home, "Noisy chat"));
        assertNull(shown(home, "Stale chat"));
        // The half-hour window is sent to the cloud setting in minutes: 0.5 h times 60 gives "30".
        assertEquals("30", IMEngine.getIMService(CloudSettingService.class).getSetting("im", "efficient_smart_time").getValue());

        // the window setting keeps the new window, then tells the lists
        EfficientModeConfig.updateSmartHour(3f);
        // The broadcast carries the same 3f hours; with it a chat 2 hours old falls inside the
        // window, so Stale chat must appear.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("intent_action_efficient_smart_time").putExtra("intent_key_efficient_smart_HOUR", 3f));
        // Lets the list handle the broadcast and rebind before it is read.
        ShadowLooper.idleMainLooper();
        assertNotNull(shown(home, "Stale chat"));

        // Back to half an hour, so Noisy chat stays listed only because it is unread and the mute
        // can be seen to drop it.
        EfficientModeConfig.updateSmartHour(0.5f);
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("intent_action_efficient_smart_time").putExtra("intent_key_efficient_smart_HOUR", 0.5f));
        ShadowLooper.idleMainLooper();
        // A long press on the row opens the menu dialog that offers the mute item.
        rowOf(shown(home, "Noisy chat")).performLongClick();
        ShadowLooper.idleMainLooper();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mute notifications").performClick();
        ShadowLooper.idleMainLooper();
        // Once muted, the old unread chat leaves the list while the fresh one stays.
        assertNull(shown(home, "Noisy chat"));
        assertNotNull(shown(home, "Fresh chat"));
    }

    /**
     * The categories show after the chats; a long press on one offers a new category, which an
     * empty name does not make and a name does.
     */
    @Test
    public void categoryEntryMakesANewCategory() {
        // The category is added before the home starts, so it is in the list from the first load.
        IMStore.get().addCategory("Work");
        LaunchHomeActivity home = startHome();
        // shown matches a category item by its name, because such an item has no conversation.
        View entry = rowOf(shown(home, "Work"));
        entry.performLongClick();
        // The first item of the long-press list is the one that asks for a new category.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();

        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with the name field left empty is refused with a toast.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("empty category name", ShadowToast.getTextOfLatestToast());
        // Counted after the refused attempt, so the check below sees only the category named
        // Family.
        int before = IMStore.get().categories().size();

        entry.performLongClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name goes into the first EditText found in the dialog's views.
        findEdit(ask.getWindow().getDecorView()).setText("Family");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, IMStore.get().categories().size());
        assertNotNull(shown(home, "Family"));
    }

    /** The list's row showing title, scrolled into view; null when the list has none. */
    static View shown(LaunchHomeActivity home, String title) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SessionFragmentImplV7) {
                BaseSessionPage page = (BaseSessionPage) ((SessionFragmentImplV7) f).sessionPages.get(0);
                for (int i = 0; i < page.dataSource.getCount(); i++) {
                    DingtalkConversation item = page.dataSource.getItem(i);
                    if (title.equals(item.mConversation != null ? item.mConversation.title() : item.category.name)) {
                        page.recyclerView.scrollToPosition(i);
                        ShadowLooper.idleMainLooper();
                        return findText(page.recyclerView, title);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search in child order that returns the first EditText under view, or null when
     * there is none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
