/*
 * Tests that the records screen starts the conference home with the records tab and finishes
 * itself, keeping the conversation id. It also tests that the home built from that intent shows
 * the calls home fragment and title. A second test covers the poster row, whose stored state
 * outlives a test and is cleared before and after each one.
 */
package com.alibaba.android.teleconf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkui.grouplist.DtCommonListItemView;
import com.alibaba.android.teleconf.fragment.TeleConfHomeManageFragmentV2;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.teleconf.mozi.biz.talkposter.TeleAudioTalkPosterSettingActivity;
import com.alibaba.android.teleconf.mozi.biz.talkposter.service.TeleRingPosterConfigService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.R;

/** The records screen forwards to the conference home's records tab, keeping its extras; the home shows its calls home. */
@RunWith(RobolectricTestRunner.class)
public class TeleVideoConfRecordActivityTest {

    @Test
    public void forwardsToRecordsTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeleVideoConfRecordActivity.class)
                .putExtra("conversation_id", "cid-1")
                .putExtra("k_conf_home_tab_id", 0);
        TeleVideoConfRecordActivity activity =
                Robolectric.buildActivity(TeleVideoConfRecordActivity.class, intent).setup().get();

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, TeleConfHomeV2Activity.class), home.getComponent());
        assertEquals(2, home.getIntExtra("k_conf_home_tab_id", -1));
        assertEquals("cid-1", home.getStringExtra("conversation_id"));
        // The records screen finishes right after forwarding, so it never stays in the back stack.
        assertTrue(activity.isFinishing());

        // The home shows the calls home, the tab of it this slice holds.
        TeleConfHomeV2Activity shown = Robolectric.buildActivity(TeleConfHomeV2Activity.class, home).setup().get();
        assertTrue(shown.getSupportFragmentManager().findFragmentById(R.id.fl_conf_home_container) instanceof TeleConfHomeManageFragmentV2);
        assertEquals(shown.getString(R.string.dt_conf_home_tab_tele_title), shown.getTitle().toString());
    }

    /** The poster is kept in the process's preferences, which outlive a test: none before or after one. */
    @Before
    @After
    public void noPoster() {
        // Both callbacks ignore the outcome; the call only clears any poster a previous test
        // saved.
        TeleRingPosterConfigService.closePoster(new DDCallback<Boolean>() {
            @Override public void onSuccess(Boolean result) { }
            @Override public void onFail(unnamed.ApiError error) { }
        });
    }

    /** With the poster setting on, the calls home's poster row reads "Off", and "On" once a text poster is saved. */
    @Test
    public void posterRowReadsOffThenOn() {
        // The config switch must be on before the home is built, because the row is read when the
        // home is set up.
        GaeaConfigInterface.getInstance().putConfigValue("teleconf", "is_audio_talk_poster_enabled", "true");
        // The controller is kept rather than just the activity, so the home can later be paused
        // and resumed.
        ActivityController<TeleConfHomeV2Activity> home = Robolectric.buildActivity(TeleConfHomeV2Activity.class).setup();
        DtCommonListItemView row = home.get().findViewById(R.id.conf_manage_item_talk_poster);
        assertEquals("Off", row.getActionTitle().getText().toString());

        row.performClick();
        // The row's tap starts the poster settings page; that captured intent is used to build the
        // page.
        TeleAudioTalkPosterSettingActivity page = Robolectric.buildActivity(TeleAudioTalkPosterSettingActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        ((EditText) page.findViewById(R.id.audio_talk_poster_text)).setText("Out to lunch");
        page.findViewById(R.id.audio_talk_poster_save).performClick();
        // The row is re-read only when the home resumes, so a pause and resume are needed before
        // the same row view reads "On".
        home.pause().resume();
        assertEquals("On", row.getActionTitle().getText().toString());
    }
}
