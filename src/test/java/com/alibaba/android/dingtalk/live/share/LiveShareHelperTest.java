/*
 * Opens the live room's share panel through LiveShareHelper.showLiveShareWidget with roomId and
 * liveUuid extras, against a LiveServer that each test seeds with putLive. Each test logs in,
 * seeds a live, opens the panel and lets the main looper run for 500 ms so the server's answer
 * arrives and the dialog shows. It then finds the panel's entries by view tag. The tests cover
 * copying the link and sending it to a recent chat, the anchor's manage entry leading into the
 * auth sheet and the listener, and a room the server lacks, which gives a toast and no panel.
 */
package com.alibaba.android.dingtalk.live.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.selrovel.protocol.android.server.LiveServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Collections;

import unnamed.LiveIds;
import unnamed.RecentShareItem;
import unnamed.ResourceUtils;
import unnamed.StringResources;

/** The live room's share panel, opened as the room page's share call opens it (room and live in the extras). */
@RunWith(RobolectricTestRunner.class)
public class LiveShareHelperTest {
    /**
     * The link expected for room-s1; its roomId and liveUuid match the extras open() passes.
     */
    private static final String LINK = "https://n.example/app/live-room/index.html?roomId=room-s1&liveUuid=live-s1";

    /**
     * Resetting ShadowDialog first means getLatestDialog returns only a dialog opened by this
     * call, or null when none opens.
     */
    private static Dialog open(DingtalkBaseActivity activity, String roomId) {
        ShadowDialog.reset();
        Bundle extras = new Bundle();
        extras.putString("roomId", roomId);
        extras.putString("liveUuid", "live-s1");
        // A null listener means nothing hears the panel's results.
        LiveShareHelper.showLiveShareWidget(activity, extras, null);
        // 500 ms of main-looper time lets the server's answer and any delayed posts run before the
        // dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return ShadowDialog.getLatestDialog();
    }

    /** The panel shows the room's channels; copy takes the room's link, and a recent chat is sent the link. */
    @Test
    public void sharesTheRoomFromThePanel() {
        // User 5001 is also the live's anchorId, so the logged-in user is the anchor.
        AuthService.getInstance().login(5001L);
        LiveInfoModel live = new LiveInfoModel();
        live.liveUuid = "live-s1";
        live.title = "Town hall";
        live.anchorId = 5001L;
        LiveServer.putLive("room-s1", live);
        // A group chat with member 70001, made so it can appear among the panel's recent chats; it
        // is found below by its conversation id.
        Conversation team = IMStore.get().createConversation(Conversation.TYPE_GROUP, "team", null, Arrays.asList(70001L));
        DingtalkBaseActivity activity = Robolectric.buildActivity(DingtalkBaseActivity.class).setup().get();

        Dialog panel = open(activity, "room-s1");
        assertTrue(panel.isShowing());
        View content = panel.getWindow().getDecorView();
        // The "dd" and "qrcode" tags mark the panel's channel entries; both must be present.
        assertNotNull(content.findViewWithTag("dd"));
        assertNotNull(content.findViewWithTag("qrcode"));
        // Copy puts LINK on the clipboard and closes the panel, as the next two checks show.
        content.findViewWithTag("copy").performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(panel.isShowing());

        // The panel is opened again because copy closed it. findViewWithTag compares by calling
        // equals on the object it is given, so this matcher finds the view whose tag is the
        // RecentShareItem with the team chat's cid.
        View recent = open(activity, "room-s1").getWindow().getDecorView().findViewWithTag(
                new Object() {
                    @Override
                    public boolean equals(Object o) {
                        return o instanceof RecentShareItem && team.conversationId().equals(((RecentShareItem) o).cid);
                    }
                });
        recent.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Clicking the recent chat sends LINK to that chat exactly once.
        assertEquals(Collections.singletonList(LINK), LiveServer.getSentLinks(team.conversationId()));
        // Sending ends with the success toast text from the string resources.
        assertEquals(ResourceUtils.getString(StringResources.dt_conf_mozi_share_success), ShadowToast.getTextOfLatestToast());
    }

    /** The anchor's manage entry: the range chosen is saved on the server, and the caller hears the new auth type once the panel closes. */
    @Test
    public void anchorChangesWhoMayWatch() {
        AuthService.getInstance().login(5001L);
        LiveInfoModel live = new LiveInfoModel();
        live.liveUuid = "live-s2";
        live.title = "All hands";
        live.anchorId = 5001L;
        LiveServer.putLive("room-s2", live);
        DingtalkBaseActivity activity = Robolectric.buildActivity(DingtalkBaseActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        ShadowDialog.reset();
        Bundle extras = new Bundle();
        // Only roomId is passed; the live comes from the server's room-s2 entry.
        extras.putString("roomId", "room-s2");
        // Only onDataReceived records anything; exceptions and progress are ignored here.
        LiveShareHelper.showLiveShareWidget(activity, extras, new ApiEventListener<String>() {
            @Override
            public void onDataReceived(String data) {
                heard.add(data);
            }

            @Override
            public void onException(String code, String reason) {
            }

            @Override
            public void onProgress(Object data, int progress) {
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog panel = ShadowDialog.getLatestDialog();

        // The "manage" entry opens an AuthSettingBottomDialogFragment tagged with its simple class
        // name.
        panel.getWindow().getDecorView().findViewWithTag("manage").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AuthSettingBottomDialogFragment sheet = (AuthSettingBottomDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AuthSettingBottomDialogFragment.class.getSimpleName());
        // The private-permission row selects the org-only range, which is auth type 2.
        sheet.getDialog().findViewById(LiveIds.layout_private_permission).performClick();
        sheet.getDialog().findViewById(LiveIds.tv_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The listener is checked only after the panel is dismissed; the test expects the new auth
        // type by then.
        panel.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // One result, the JSON {"authType":2}, for the one range change.
        assertEquals(List.of("{\"authType\":2}"), heard);
    }

    /** A room the server does not know: its answer is shown and no panel opens. */
    @Test
    public void unknownRoomShowsTheServersAnswer() {
        DingtalkBaseActivity activity = Robolectric.buildActivity(DingtalkBaseActivity.class).setup().get();
        // room-missing was never put on the server, so no dialog opens and open() returns null.
        assertNull(open(activity, "room-missing"));
        // The toast shows the server's error text for the missing room.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no room room-missing"));
    }
}
