/*
 * Tests the conference settings host activity, which shows the home fragment chosen by a provider
 * class passed in its intent. One test goes through the start helper and checks that the
 * conversation id arrives, that a switch row writes its setting and that the business-call row
 * swaps fragments. One picks ringtones on a shadow media player. One starts the host with no
 * provider.
 */
package com.alibaba.android.teleconf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.android.dingtalkui.grouplist.DtCommonListItemView;
import com.alibaba.android.teleconf.fragment.TeleConfBizCallManageFragment;
import com.alibaba.android.teleconf.fragment.TeleConfHomeManageFragmentV2;
import com.alibaba.dingtalk.telebase.TelConfInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import unnamed.CellularWifiSettings;
import unnamed.R;

/** The conference settings host shows the settings home its provider gives, and its rows act. */
@RunWith(RobolectricTestRunner.class)
public class TeleConfHomeFragmentActivityTest {

    @Test
    public void settingsHomeSwitchesAndOpensBizCalls() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("conversation_id", "cid-1");
        // The intent built by start is caught from the launching activity and then used to build
        // the host, so the test checks how start packs the provider and extras.
        TeleConfHomeFragmentActivity.start(from, TeleConfHomeFragmentActivity.HomeFragmentProvider.class, extras);
        Intent intent = shadowOf(from).getNextStartedActivity();
        TeleConfHomeFragmentActivity activity =
                Robolectric.buildActivity(TeleConfHomeFragmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cid-1", activity.conversationId);
        // The first fragment added is the one the provider class makes.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof TeleConfHomeManageFragmentV2);

        DtCommonListItemView video = activity.findViewById(R.id.conf_manage_item_cellular_video_in_wifi_settings);
        // Flipping the switch must write the setting at once; it is read back through
        // CellularWifiSettings, not through the view.
        video.getSwitch().setChecked(true);
        assertTrue(CellularWifiSettings.read(false));
        assertFalse(CellularWifiSettings.read(true));

        // The business-call row replaces the container's fragment; the idle lets that fragment
        // transaction commit before the lookup.
        activity.findViewById(R.id.conf_manage_item_biz_call_and_conf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_conf_home_container)
                instanceof TeleConfBizCallManageFragment);
    }

    /**
     * The ringtone rows come from the conference module; the ringtone picked plays, and picking
     * silent stops it, is kept and the row shows it.
     */
    @Test
    public void conferenceRingtoneIsPickedFromTheSettingsHome() {
        // The ringtone rows come from the conference module, so the test requires its
        // implementation to be present.
        assertTrue(TelConfInterface.getInterfaceImpl().hasImpl());
        // The shadow media is 30,000 ms long with no preparation delay; the event at 500 ms grabs
        // the player the code under test created, since that player is never handed out.
        ShadowMediaPlayer.MediaInfo ring = new ShadowMediaPlayer.MediaInfo(30_000, 0);
        MediaPlayer[] playing = new MediaPlayer[1];
        ring.scheduleEventAtOffset(500, (player, shadow) -> playing[0] = player);
        // Registers the media under the system default ringtone URI, so a player given that source
        // can prepare and play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_RINGTONE_URI), ring);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeleConfHomeFragmentActivity.class)
                .putExtra("tele_conf_fragment_provider", TeleConfHomeFragmentActivity.HomeFragmentProvider.class);
        TeleConfHomeFragmentActivity activity =
                Robolectric.buildActivity(TeleConfHomeFragmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DtCommonListItemView row = activity.findViewById(R.id.conf_manage_item_conf_ringtone);
        assertEquals("Default", row.getActionTitle().getText().toString());

        row.performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // One second passes the 500 ms event, so playing[0] is set by now; if playback never
        // reached it, the next line would throw on null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(playing[0].isPlaying());

        activity.findViewById(R.id.conf_manage_item_conf_ringtone).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the silent choice: picking it stops the player and the row's action title
        // reads "Silent".
        shadowOf(dialog).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(playing[0].isPlaying());
        // The row is looked up again rather than reused, so the check reads whatever view holds
        // the row now.
        row = activity.findViewById(R.id.conf_manage_item_conf_ringtone);
        assertEquals("Silent", row.getActionTitle().getText().toString());
        // The call ringtone row still reads "Default", so picking the conference ringtone leaves
        // that separate setting alone.
        assertEquals("Default", ((DtCommonListItemView) activity.findViewById(R.id.conf_manage_item_call_ringtone)).getActionTitle().getText().toString());
    }

    /**
     * Without the provider extra the host adds no fragment and has no business info.
     */
    @Test
    public void withoutProviderNothingIsShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeleConfHomeFragmentActivity.class);
        TeleConfHomeFragmentActivity activity =
                Robolectric.buildActivity(TeleConfHomeFragmentActivity.class, intent).setup().get();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertNull(activity.getBizInfo());
    }
}
