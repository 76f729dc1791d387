package com.alibaba.android.user.contact.activities;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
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

import java.util.Arrays;

/** The join-group requests screen lists the requests the IM server holds and clears them. */
@RunWith(RobolectricTestRunner.class)
public class JoinGroupRequestActivityTest {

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
        first.conversationId = IMStore.get().createConversation(Conversation.TYPE_GROUP, "Sales team", null, Arrays.asList(70001L)).conversationId();
        IMStore.get().addJoinRequest(first);
        // A handled request (status 2) is not shown.
        IMStore.get().addJoinRequest(request(2, 2, 900L));
        IMStore.get().addJoinRequest(request(3, 0, 800L));
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.user.contact.activities.JoinGroupRequestActivity"));
        JoinGroupRequestActivity activity = Robolectric.buildActivity(JoinGroupRequestActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.listView.getAdapter().getCount());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        // each row: the remark over the title of the group asked for
        View row = activity.listView.getAdapter().getView(0, null, activity.listView);
        assertEquals("Sales team", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        new JoinGroupRequestActivity$ClearRequestsClickListener(activity, activity.records)
                .onClick(null, DialogInterface.BUTTON_POSITIVE);
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(0, IMStore.get().joinRequests().size());
    }
}
