/*
 * Robolectric tests of the home's chats tab, together with the static helpers that the other
 * session tests import. createGroup makes a group through ConversationService. startHome builds
 * the home and idles the looper. findText searches a view tree for an exact text, and rowOf climbs
 * from a text to its RecyclerView row. The tests cover the listed chat and unread counts, pinning,
 * category tabs, the focus section of followed users and moving between category pages. A test
 * that needs the focus section switches it on again, because the @Before method turns it off.
 */
package com.alibaba.android.dingtalkim.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.rimet.biz.LaunchHomeActivity;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChatViewIds;

/** The home's chats tab: the session list of the conversations the IM service holds. */
@RunWith(RobolectricTestRunner.class)
public class SessionListTest {

    /**
     * Each test starts with the focus section off, so the first rows of the list are chats.
     */
    @org.junit.Before
    public void focusOff() {
        com.alibaba.android.dingtalk.config.base.GaeaConfigInterface.getInstance().putConfigValue("im", "session_focus_enable", "false");
    }

    /**
     * The id is held in a one-element array because the anonymous callback can only write to final
     * locals. The result is read right after createConversation returns, so it is non-null only
     * when onSuccess has already run; onException fails the test with the reason. Users 10001 and
     * 10002 are the group's members.
     */
    static String createGroup(String title) {
        final String[] cid = new String[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { cid[0] = c.conversationId(); }
            @Override public void onException(String code, String reason) { throw new AssertionError(reason); }
            @Override public void onProgress(Conversation c, int p) { }
        }, title, null, Conversation.TYPE_GROUP, 10001L, 10002L);
        return cid[0];
    }

    static LaunchHomeActivity startHome() {
        // setup takes the activity through create, start and resume, and idling runs the work it
        // posted, such as loading the list.
        LaunchHomeActivity home = Robolectric.buildActivity(LaunchHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Depth-first search in child order for a TextView whose whole text equals text, returning the
     * first match or null.
     */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Climbs parents until one is a RecyclerView and returns the view just below it, the row. text
     * must be inside a RecyclerView, because the loop has no other stop.
     */
    static View rowOf(View text) {
        View v = text;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * The home opens on the chats tab, which lists the group with its unread message, the count
     * on the tab's button too; a tap on it opens its chat.
     */
    @Test
    public void homeListsTheConversationsAndATapOpensTheChat() {
        String cid = createGroup("Team");
        IMStore.get().storeMessage(IMStore.get().conversation(cid), new com.alibaba.wukong.im.message.MessageImpl(
                new com.alibaba.wukong.im.MessageContent.TextContent("hi"), 10001L));
        // The tab's badge counts unread messages across every conversation in the store, so the
        // sum runs over all of them, not only Team.
        int unread = 0;
        for (Conversation c : IMStore.get().allConversations()) {
            unread += c.unreadMessageCount();
        }
        LaunchHomeActivity home = startHome();

        View title = findText(home.getWindow().getDecorView(), "Team");
        assertNotNull(title);
        View row = rowOf(title);
        assertEquals("hi", ((TextView) row.findViewById(ChatViewIds.session_item_content)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(ChatViewIds.session_item_unread)).getText().toString());
        // The tab label is the tab string followed by the sum in brackets; with Team's one message
        // alone this gives " (1)".
        assertEquals(home.getString(unnamed.R.string.dt_home_tab_im) + " (" + unread + ")", ((TextView) home.findAppIndicator("im_im").anchorView).getText().toString());
        row.performClick();

        // The tap starts ChatMsgActivity with the conversation's id in its conversation_id extra.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatMsgActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(cid, opened.getStringExtra("conversation_id"));
    }

    /** A topped conversation comes first, and a category the IM server adds becomes a tab. */
    @Test
    public void toppedChatsComeFirstAndNewCategoriesBecomeTabs() {
        // Topped is created between the others, so only the pin puts it first.
        createGroup("Older");
        String topped = createGroup("Topped");
        createGroup("Newest");
        IMStore.get().top(topped, true);
        LaunchHomeActivity home = startHome();

        RecyclerView list = (RecyclerView) rowOf(findText(home.getWindow().getDecorView(), "Newest")).getParent();
        // Child 0 is the row at the top of the list.
        assertEquals("Topped", ((TextView) list.getChildAt(0).findViewById(ChatViewIds.session_item_title)).getText().toString());
        assertNull(findText(home.getWindow().getDecorView(), "Work"));

        // The category is added while the home is showing and appears without a restart; it is
        // removed at the end.
        com.alibaba.wukong.im.category.CategoryObject work = IMStore.get().addCategory("Work");
        ShadowLooper.idleMainLooper();
        assertNotNull(findText(home.getWindow().getDecorView(), "Work"));
        IMStore.get().removeCategory(work.id);
    }

    /** With focus on, the followed users show atop the chats: one row, then all after the toggle. */
    @Test
    public void followedUsersShowAtopTheListAndExpand() {
        com.alibaba.android.dingtalk.config.base.GaeaConfigInterface.getInstance().putConfigValue("im", "session_focus_enable", "true");
        // The grid starts collapsed.
        unnamed.KeyValueStore.putBoolean("focus_grid_expand", false);
        // Follows seven users, 20001 to 20007.
        for (long uid = 20001L; uid <= 20007L; uid++) {
            unnamed.FocusManager.getInstance().addFocusUser(uid);
        }
        createGroup("Team");
        LaunchHomeActivity home = startHome();
        View decor = home.getWindow().getDecorView();
        assertNotNull(findText(decor, home.getString(unnamed.R.string.session_focus_title)));
        // Collapsed, the grid shows the first four users, up to 20004, and the toggle reads "▼ 3"
        // for the 7 - 4 users hidden.
        assertNotNull(findText(decor, "20004"));
        assertNull(findText(decor, "20005"));
        assertNotNull(findText(decor, "Team"));

        findText(decor, "▼ 3").performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(findText(decor, "20007"));
        // Expanded, all seven users show and the toggle reads "▲".
        assertNotNull(findText(decor, "▲"));
    }

    /** The focus section's "+" follows one of the people of the user's chats, its "−" drops a followed one. */
    @Test
    public void focusCellsFollowAndDropAUser() {
        com.alibaba.android.dingtalk.config.base.GaeaConfigInterface.getInstance().putConfigValue("im", "session_focus_enable", "true");
        // Expanded from the start, so the "+" and "−" cells are visible.
        unnamed.KeyValueStore.putBoolean("focus_grid_expand", true);
        // Zoe is signed up on the account server and shares a group with the current user, so she
        // is one of the people the "+" picker offers.
        long zoe = com.selrovel.protocol.android.server.AccountServer.signUp("Zoe", "secret");
        IMEngine.getIMService(ConversationService.class).createConversation(null, "Pair", null, Conversation.TYPE_GROUP, zoe);
        LaunchHomeActivity home = startHome();
        // The cells' container is the parent of the row that holds the "−" cell.
        View cells = (View) rowOf(findText(home.getWindow().getDecorView(), "−")).getParent();

        findText(cells, "+").performClick();
        pick("Zoe");
        assertNotNull(findText(cells, "Zoe"));
        findText(cells, "−").performClick();
        pick("Zoe");
        assertNull(findText(cells, "Zoe"));
    }

    /**
     * Clicks every list item whose text equals name, then idles once. When nothing matches,
     * nothing is clicked and the test does not fail here.
     */
    private static void pick(String name) {
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The category picker opens only with more than one tab; a category picked there, or named by
     * the switch-page broadcast, shows its page, and an unknown one changes nothing.
     */
    @Test
    public void aPickedOrBroadcastCategoryShowsItsPage() {
        LaunchHomeActivity home = startHome();
        View decor = home.getWindow().getDecorView();
        androidx.viewpager.widget.ViewPager pager = decor.findViewById(ChatViewIds.view_pager_id);
        // With only the chats page there is one tab, so the more button opens no category picker.
        decor.findViewById(ChatViewIds.btn_more).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("CategoryManagerFragment"));

        // Two categories make three pages: the chats page, then Work on page 1 and Family on page
        // 2.
        com.alibaba.wukong.im.category.CategoryObject work = IMStore.get().addCategory("Work");
        com.alibaba.wukong.im.category.CategoryObject home2 = IMStore.get().addCategory("Family");
        ShadowLooper.idleMainLooper();
        decor.findViewById(ChatViewIds.btn_more).performClick();
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Picker item 2 shows page 2.
        picker.getListView().performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());

        androidx.localbroadcastmanager.content.LocalBroadcastManager lbm = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(home);
        // The broadcast names Work by its id, so the pager moves to page 1.
        lbm.sendBroadcast(new Intent("action_session_v7_switch_page").putExtra("intent_key_session_v7_switch_category", work.id));
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        // An id that matches no category leaves the pager on page 1.
        lbm.sendBroadcast(new Intent("action_session_v7_switch_page").putExtra("intent_key_session_v7_switch_category", 999L));
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        // Removes both categories so they are not left in the store.
        IMStore.get().removeCategory(work.id);
        IMStore.get().removeCategory(home2.id);
    }
}
