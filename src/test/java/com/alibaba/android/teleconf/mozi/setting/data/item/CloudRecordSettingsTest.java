/*
 * Checks cloud-record settings against the remote config switch and the own role in the
 * conference. A setting built with a null conference stores user-level values and one built with a
 * session stores values for that conference; each is read back through a fresh instance. With the
 * switch off, or on a joined rather than created conference, reads do not return what was set. The
 * layout setting gives the locally set layout until the session starts recording, after which the
 * recording's layout wins.
 */
package com.alibaba.android.teleconf.mozi.setting.data.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.record.CloudRecordLayout;
import com.alibaba.android.mozisdk.request.JoinConfRequest;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;
import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Cloud-record settings: kept as the user's own config, for hosts where recording is offered. */
@RunWith(RobolectricTestRunner.class)
public class CloudRecordSettingsTest {

    @After
    public void endConference() {
        // The engine keeps its current session across tests; ending it here keeps a conference
        // from carrying into the next test.
        IConfSession session = ConfEngine.getInstance().getCurrentSession();
        if (session != null) {
            session.terminate();
        }
    }

    private static void offerCloudRecord(boolean on) {
        // The switch is stored as the string "true" or "false" that String.valueOf gives.
        GaeaConfigInterface.getInstance().putConfigValue("teleconf", "is_cloud_record_enabled", String.valueOf(on));
    }

    @Test
    public void hostSettingsAreKeptAndRecordingLayoutFollowsTheConference() {
        offerCloudRecord(true);
        CloudRecordAutoStartConfSetting autoStart = new CloudRecordAutoStartConfSetting(null);
        List<Object> changes = new ArrayList<>();
        autoStart.addListener((key, value) -> changes.add(key + "=" + value));
        // Values are dash-joined strings; the default is "0-0".
        assertEquals("0-0", autoStart.getDefaultValue());
        autoStart.set("1-1");
        // A fresh instance sees the stored "1-1" and ignores its default.
        assertEquals("1-1", new CloudRecordAutoStartConfSetting(null).get("0-0"));
        // One change, keyed by the setting key's string form.
        assertEquals(List.of(TeleSettingKey.CloudRecordAutoStartConf + "=1-1"), changes);

        // Creating a conference makes it the engine's current session, started by this user.
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoTalk));
        CloudRecordAutoStartTalkSetting talk = new CloudRecordAutoStartTalkSetting(session);
        talk.set(true);
        assertTrue(new CloudRecordAutoStartTalkSetting(session).get(false));

        CloudRecordLayoutSetting layout = new CloudRecordLayoutSetting(session);
        layout.set(CloudRecordLayout.Gallery);
        layout.setRemote(CloudRecordLayout.ShareWithSpeaker);
        // Before recording starts, the locally set layout wins over the remote one.
        assertEquals(CloudRecordLayout.Gallery, layout.getLayout());
        session.startCloudRecord(CloudRecordLayout.ShareWithSpeaker);
        // Once recording runs with a layout, getLayout reports that layout.
        assertEquals(CloudRecordLayout.ShareWithSpeaker, layout.getLayout());
    }

    @Test
    public void membersAndSwitchedOffRecordingKeepDefaults() {
        offerCloudRecord(true);
        ConfSession session = ConfEngine.getInstance().joinConf(new JoinConfRequest("c-9"));
        CloudRecordAutoStartTalkSetting talk = new CloudRecordAutoStartTalkSetting(session);
        talk.set(true);
        // On a joined conference the stored true is not returned; the read gives false even with
        // true passed as the default.
        assertFalse(talk.get(true));
        assertEquals(CloudRecordLayout.getDefault(), new CloudRecordLayoutSetting(session).getLayout());

        offerCloudRecord(false);
        CloudRecordAutoStartConfSetting autoStart = new CloudRecordAutoStartConfSetting(null);
        autoStart.set("1-0");
        // With recording switched off, neither the stored "1-0" nor the passed "1-1" comes back,
        // only "0-0".
        assertEquals("0-0", autoStart.get("1-1"));
    }
}
