/*
 * Robolectric tests of the menu that a long press on a chat row of the home's session list opens.
 * Each test switches the focus section off, seeds group chats with SessionListTest.createGroup,
 * starts the home and presses a row it finds with EfficientModeListTest.shown. One test reads the
 * items from the menu dialog's views. The other switches that dialog off by config, so the items
 * come as an AlertDialog list that pick chooses from.
 */
package com.alibaba.android.dingtalkim.session;

import static com.alibaba.android.dingtalkim.session.SessionListTest.createGroup;
import static com.alibaba.android.dingtalkim.session.SessionListTest.findText;
import static com.alibaba.android.dingtalkim.session.SessionListTest.rowOf;
import static com.alibaba.android.dingtalkim.session.SessionListTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.rimet.biz.LaunchHomeActivity;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.MessageContent;
import com.alibaba.wukong.im.message.MessageImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChatViewIds;

/** A long press on a chat row of the home's session list: its menu and what the items do. */
@RunWith(RobolectricTestRunner.class)
public class SessionItemLongClickTest {

    @Before
    public void focusOff() {
        GaeaConfigInterface.getInstance().putConfigValue("im", "session_focus_enable", "false");
    }

    /**
     * Fails the test unless the row takes the long click, then idles so the menu dialog is showing
     * before the caller reads it.
     */
    private static View longPress(LaunchHomeActivity home, String title) {
        View row = rowOf(EfficientModeListTest.shown(home, title));
        assertTrue(row.performLongClick());
        ShadowLooper.idleMainLooper();
        return row;
    }

    /** The menu over the screen offers the group chat's items; "Stick on top" pins it atop the list. */
    @Test
    public void longPressShowsTheMenuAndStickOnTopPinsTheChat() {
        // Newer chat is created second, so only the pin can put Pinned later above it.
        String cid = createGroup("Pinned later");
        createGroup("Newer chat");
        LaunchHomeActivity home = startHome();
        longPress(home, "Pinned later");

        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(menu, "Mute notifications"));
        // A chat with no unread messages is not offered Mark as read.
        assertNull(findText(menu, "Mark as read"));
        findText(menu, "Stick on top").performClick();
        ShadowLooper.idleMainLooper();

        // A getTop value above zero marks the conversation as pinned.
        assertTrue(IMStore.get().conversation(cid).getTop() > 0);
        // The list is reached as the parent of another chat's row, and its first child is the row
        // at the top.
        RecyclerView list = (RecyclerView) rowOf(findText(home.getWindow().getDecorView(), "Newer chat")).getParent();
        assertEquals("Pinned later", ((TextView) list.getChildAt(0).findViewById(ChatViewIds.session_item_title)).getText().toString());
        longPress(home, "Pinned later");
        // On a pinned chat the same menu offers to unpin it.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove from top"));
        // Unpins through the store so the chat is not left pinned.
        IMStore.get().top(cid, false);
    }

    /** Picks the item titled title from the plain list dialog now showing. */
    private static void pick(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        AlertDialog list = (AlertDialog) dialog;
        int index = -1;
        for (int i = 0; i < list.getListView().getAdapter().getCount(); i++) {
            // String.valueOf compares each item by its text, whatever the item's type.
            if (title.equals(String.valueOf(list.getListView().getAdapter().getItem(i)))) {
                index = i;
            }
        }
        assertTrue(index >= 0);
        list.getListView().performItemClick(null, index, index);
        ShadowLooper.idleMainLooper();
    }

    /**
     * With the menu dialog switched off the items show as a list; "Mark as read" clears the unread
     * count, and on the read chat the same item offers "Mark as unread", which shows the row unread again.
     */
    @Test
    public void plainListDialogMarksAChatReadAndUnread() {
        // With this config false the long press shows a plain list dialog instead of the menu
        // dialog.
        GaeaConfigInterface.getInstance().putConfigValue("im", "session_long_menu_dialog_enable", "false");
        String cid = createGroup("Unread chat");
        // One stored message from user 10001 leaves the chat with one unread message.
        IMStore.get().storeMessage(IMStore.get().conversation(cid), new MessageImpl(new MessageContent.TextContent("ping"), 10001L));
        LaunchHomeActivity home = startHome();
        longPress(home, "Unread chat");
        pick("Mark as read");

        assertEquals(0, IMStore.get().conversation(cid).unreadMessageCount());
        View title = findText(home.getWindow().getDecorView(), "Unread chat");
        // The row's unread badge is hidden once the count is zero.
        assertEquals(View.GONE, rowOf(title).findViewById(ChatViewIds.session_item_unread).getVisibility());

        longPress(home, "Unread chat");
        // The item list is rebuilt for the now-read chat, so the same position offers Mark as
        // unread.
        pick("Mark as unread");
        title = findText(home.getWindow().getDecorView(), "Unread chat");
        assertEquals(View.VISIBLE, rowOf(title).findViewById(ChatViewIds.session_item_unread).getVisibility());
    }
}
