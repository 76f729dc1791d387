/*
 * Opens the friends page and checks three flows. In the first, a request count saved in prefs
 * shows as a badge and clears when the new-friends entry is tapped. In the second, typing in the
 * search box swaps the friend list for a search page, and clearing the text swaps it back. In the
 * third, a fresh account adds another user through the contact chooser, and that user then appears
 * in the list and in search results. The page is opened through setup and a main-looper idle, so
 * posted loads have run before anything is read.
 */
package com.alibaba.android.user.contact.organization.friendcontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.IdRes5;
import unnamed.NewRequestManager;
import unnamed.PrefUtils2;

/** The friends page: its entries, the badge of new friend requests, and its search. */
@RunWith(RobolectricTestRunner.class)
public class FriendActivityTest {

    /**
     * Opens the page with an explicit component intent and drains the main looper, so loads posted
     * during setup have finished.
     */
    private static FriendActivity open() {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), FriendActivity.class));
        FriendActivity activity = Robolectric.buildActivity(FriendActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void newRequestBadgeClearsWhenNewFriendsOpen() {
        // The count must be saved before the page opens, since the badge is read while the page is
        // set up.
        PrefUtils2.putInt("new_friend_request_count", 2);
        FriendActivity activity = open();
        FriendFragment friends = (FriendFragment) activity.friendFragment;
        assertEquals(View.VISIBLE, friends.newRequestAdsView.getVisibility());
        assertEquals("2", friends.newRequestAdsView.getText().toString());
        // The user has no friends yet: the load ends.
        assertEquals(View.GONE, friends.progressView.getVisibility());

        friends.listView.findViewById(IdRes5.fl_new_friend).performClick();
        // Tapping the entry clears the manager's flag as well as hiding the badge.
        assertFalse(NewRequestManager.getInstance().hasNewRequest());
        assertEquals(View.GONE, friends.newRequestAdsView.getVisibility());
    }

    @Test
    public void searchTextShowsTheSearchPageAndClearingItTheFriends() {
        FriendActivity activity = open();
        EditText search = activity.findViewById(IdRes5.view_search);
        search.setText("ann");
        shadowOf(Looper.getMainLooper()).idle();
        // Non-empty text adds the search page and shows it over the hidden friend list.
        assertTrue(activity.searchFragment.isAdded() && !activity.searchFragment.isHidden());
        assertTrue(activity.friendFragment.isHidden());

        search.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        // Empty text reverses the swap; the search page is hidden, not removed.
        assertFalse(activity.friendFragment.isHidden());
        assertTrue(activity.searchFragment.isHidden());
    }

    /** "Add friend" offers the users who are not yet friends; the one picked is listed, and the search finds the friend. */
    @Test
    public void addFriendListsAndFindsThePicked() {
        // Keeps the device user's id, so the finally block can log back in and later tests are not
        // run as the new account.
        long deviceUser = com.alibaba.wukong.auth.AuthService.getInstance().getOpenId();
        // Logs in as a newly signed-up account, so the friend list starts empty.
        com.alibaba.wukong.auth.AuthService.getInstance().login(com.selrovel.protocol.android.server.AccountServer.signUp("Ann", "pw"));
        try {
            // Finn is a second account and not yet a friend, so the chooser offers him.
            com.selrovel.protocol.android.server.AccountServer.signUp("Finn", "pw");
            org.robolectric.android.controller.ActivityController<FriendActivity> screen = Robolectric.buildActivity(FriendActivity.class).setup();
            FriendActivity activity = screen.get();
            // Menu item 1 is the add-friend action, which starts the contact chooser read below.
            shadowOf(activity).clickMenuItem(1);
            // The friends page is paused while the chooser acts, and its resume afterwards is what
            // the check of the list follows.
            screen.pause();
            // pick builds the chooser from the intent this page just started, checks Finn's row
            // and confirms.
            com.alibaba.android.user.contact.activities.ContactChooser.pick(activity, "Finn");
            screen.resume();
            shadowOf(Looper.getMainLooper()).idle();
            // Finn is the first model in the presenter's list once the page has resumed.
            assertEquals("Finn", ((FriendFragment) activity.friendFragment).presenter.getModelList().get(0).nick);

            EditText search = activity.findViewById(IdRes5.view_search);
            search.setText("fi");
            shadowOf(Looper.getMainLooper()).idle();
            // The search page's list is the second child of its root; its first item is the
            // matching nick.
            assertEquals("Finn", ((android.widget.ListView) ((android.view.ViewGroup) activity.searchFragment.getView()).getChildAt(1)).getItemAtPosition(0));
        } finally {
            // Restoring the device user in finally runs even when an assertion fails.
            com.alibaba.wukong.auth.AuthService.getInstance().login(deviceUser);
        }
    }
}
