/*
 * Checks the join-group request screen against requests placed in the shared IMStore. Pending
 * requests (status 0) are listed and handled ones (status 2) are left out. The positive button of
 * the clear dialog empties both the list and the store. A full page of handled requests does not
 * end paging: a later scroll to the end still loads the next page.
 */
package com.alibaba.android.user.contact.activities;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.alibaba.wukong.idl.im.models.ApplyJoinGroupRecordModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The join-group requests screen lists the requests the IM server holds and clears them. */
@RunWith(RobolectricTestRunner.class)
public class JoinGroupRequestActivityTest {

    /**
     * Builds a request whose conversation id and remark are derived from its id. For example,
     * request(3, 0, 800) gives "cid3", "let me in 3", status 0 and createdAt 800.
     */
    private static ApplyJoinGroupRecordModel request(long id, int status, long createdAt) {
        ApplyJoinGroupRecordModel r = new ApplyJoinGroupRecordModel();
        r.applyId = id;
        r.conversationId = "cid" + id;
        r.remark = "let me in " + id;
        r.status = status;
        r.createdAt = createdAt;
        return r;
    }

    @Test
    public void listsPendingRequestsAndClearsThem() {
        ApplyJoinGroupRecordModel first = request(1, 0, 1000L);
        // Request 1 gets a real group conversation titled "Sales team", so its row has a title to
        // show; the other requests point at ids no conversation has.
        first.conversationId = IMStore.get().createConversation(Conversation.TYPE_GROUP, "Sales team", null, Arrays.asList(70001L)).conversationId();
        IMStore.get().addJoinRequest(first);
        // A handled request (status 2) is not shown.
        IMStore.get().addJoinRequest(request(2, 2, 900L));
        IMStore.get().addJoinRequest(request(3, 0, 800L));
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.user.contact.activities.JoinGroupRequestActivity"));
        JoinGroupRequestActivity activity = Robolectric.buildActivity(JoinGroupRequestActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Three requests were stored; the handled one drops out, leaving 2.
        assertEquals(2, activity.listView.getAdapter().getCount());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        // each row: the remark over the title of the group asked for
        View row = activity.listView.getAdapter().getView(0, null, activity.listView);
        assertEquals("Sales team", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        // Calls the confirm dialog's positive handler directly with the activity's records, so no
        // dialog has to be shown.
        new ClearRequestsClickListener(activity, activity.records)
                .onClick(null, DialogInterface.BUTTON_POSITIVE);
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        // Clearing removes the requests from the store too, not only from the list.
        assertEquals(0, IMStore.get().joinRequests().size());
    }

    @Test
    public void aPageOfHandledRequestsDoesNotStopTheNextScrollFromLoadingMore() {
        // A page of 20 pending requests, a page of 20 handled ones (none shown), then one more.
        for (int i = 0; i < 20; i++) {
            // Pending requests 101-120 are dated 3000 down to 2981 and handled 201-220 are dated
            // 2000 down to 1981. With request 301 at 100, the newest-first pages are pending,
            // handled, then 301.
            IMStore.get().addJoinRequest(request(101 + i, 0, 3000L - i));
            IMStore.get().addJoinRequest(request(201 + i, 2, 2000L - i));
        }
        IMStore.get().addJoinRequest(request(301, 0, 100L));
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.user.contact.activities.JoinGroupRequestActivity"));
        JoinGroupRequestActivity activity = Robolectric.buildActivity(JoinGroupRequestActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The first page holds the 20 pending requests; the handled page is not loaded yet.
        assertEquals(20, activity.listView.getAdapter().getCount());

        // The user scrolls to the end twice; the second time the last request shows.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(activity.listView, "mOnScrollListener");
        for (int i = 0; i < 2; i++) {
            // First visible 12 plus 8 visible equals the 20 rows, so the list reports its last row
            // in view, the end-of-list case that asks for more.
            scroll.onScroll(activity.listView, 12, 8, 20);
            scroll.onScrollStateChanged(activity.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            // The first round loads the all-handled page and adds no row; the second round must
            // still load, bringing in request 301.
            ShadowLooper.idleMainLooper();
        }
        assertEquals(21, activity.listView.getAdapter().getCount());
        // Removes the stored requests up to 3000. That bound covers every createdAt (100 to 3000)
        // and every id (101 to 301) added here, so none are left in the shared store.
        IMStore.get().removeJoinRequestsUpTo(3000L);
    }
}
