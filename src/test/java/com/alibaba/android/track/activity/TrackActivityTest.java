/*
 * Drives the footprint screen across its two fragments. In the first case, the home page's
 * settings row opens settings, back returns home, and the finish broadcast closes the screen. In
 * the second, a group conversation made through the IM service appears as a footprint row, and
 * tapping the row starts the chat screen with its id. In the third, settings survive a re-creation
 * with exactly one home fragment. Fragment switches are posted, so each step idles the main looper
 * before reading currentFragment.
 */
package com.alibaba.android.track.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.dingtalkim.activities.ChatMsgActivity;
import com.alibaba.android.track.adapter.TrackAdapter;
import com.alibaba.android.track.fragment.BaseTrackHomeFragment;
import com.alibaba.android.track.viewholder.BaseTrackViewHolder;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.IdRes4;

/**
 * The footprint screen opens on its home page (the user's footprints), goes to settings and back,
 * and closes on the broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackActivityTest {

    @Test
    public void homeOpensSettingsBackReturnsAndBroadcastCloses() {
        // The intent names the activity by class name through an explicit component.
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.track.activity.TrackActivity"));
        TrackActivity activity = Robolectric.buildActivity(TrackActivity.class, intent).setup().get();
        // After setup, the home fragment is the current one.
        assertSame(activity.homeFragment, activity.currentFragment);

        // The legacy home's settings row is the second row of its page.
        ((android.view.ViewGroup) activity.homeFragment.getView()).getChildAt(1).performClick();
        // The row click posts a fragment transaction; idling commits it before currentFragment is
        // checked.
        ShadowLooper.idleMainLooper();
        assertSame(activity.settingFragment, activity.currentFragment);
        // Settings is shown by hiding home, not by removing it, so home can come back on back.
        assertTrue(activity.homeFragment.isHidden());

        // Back from settings returns home and keeps the activity open.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertSame(activity.homeFragment, activity.currentFragment);
        assertTrue(activity.settingFragment.isHidden());
        // Back was consumed by the fragment switch rather than closing the screen.
        assertTrue(!activity.isFinishing());

        // sendBroadcastSync delivers at once, so no looper idle is needed before isFinishing is
        // checked.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(new Intent("action_finish_track_activity"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theUsersConversationsAreFootprintsAndATapOpensTheChat() {
        // A one-slot array lets the anonymous callback hand the created conversation out. It must
        // have been filled before the list is searched, or group[0] is still null.
        final Conversation[] group = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { group[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "Design team", null, Conversation.TYPE_GROUP, 40001L);
        TrackActivity activity = Robolectric.buildActivity(TrackActivity.class).setup().get();
        // Idling lets the home page finish loading its footprints before the adapter is read.
        ShadowLooper.idleMainLooper();

        // The home lists the footprints (topped conversations first, then the latest).
        TrackAdapter adapter = activity.homeFragment.adapter;
        int position = 0;
        // The loop finds the adapter position of the created conversation, whose place depends on
        // the ordering noted above.
        while (!group[0].conversationId().equals(adapter.getItem(position).conversationId)) {
            position++;
        }
        // The RecyclerView is the third child of the home page's root; it serves only as the
        // parent for the holder built below.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.homeFragment.getView()).getChildAt(2);
        // The holder is created and bound by hand, so the row exists whether or not the
        // RecyclerView has laid that position out.
        BaseTrackViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View row = holder.itemView;
        assertEquals("Design team", ((TextView) row.findViewById(IdRes4.track_item_title)).getText().toString());

        row.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatMsgActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen receives the conversation's id under "conversation_id".
        assertEquals(group[0].conversationId(), chat.getStringExtra("conversation_id"));
    }

    @Test
    public void turnedOnTheSettingsPageTheScreenKeepsOnePageOfEach() {
        ActivityController<TrackActivity> controller = Robolectric.buildActivity(TrackActivity.class).setup();
        // onClick with a null view is what opens the settings page here; the assertions after
        // re-creation depend on it.
        controller.get().onClick(null);
        ShadowLooper.idleMainLooper();

        // Turning the device re-creates the screen; the fragment manager brings its pages back.
        TrackActivity activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        int homes = 0;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            homes += page instanceof BaseTrackHomeFragment ? 1 : 0;
        }
        // Exactly one home means the home restored by the fragment manager was not joined by a
        // second one built during the new onCreate.
        assertEquals(1, homes);
        assertSame(activity.settingFragment, activity.currentFragment);
        // The restored state also keeps settings current and home hidden, not just the fragment
        // list.
        assertTrue(activity.homeFragment.isHidden());
    }
}
