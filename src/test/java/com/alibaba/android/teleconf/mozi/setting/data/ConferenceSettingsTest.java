/*
 * Exercises settings whose values persist across instances, so a value set through one object is
 * read back by a fresh one. The singleton hands out one cached setting per key and throws for a
 * key it has no setting for. Listeners get the key and the new value on each set; the dev-tools
 * setting built with a null conference returns and reports false whatever was set.
 */
package com.alibaba.android.teleconf.mozi.setting.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.android.teleconf.mozi.setting.data.item.ApplySpeakSetting;
import com.alibaba.android.teleconf.mozi.setting.data.item.DevToolsSetting;
import com.alibaba.android.teleconf.mozi.setting.data.item.ForbidAudioTalkSendBusySetting;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseSetting;

/** Conference settings model: typed settings kept in the preferences, with listeners. */
@RunWith(RobolectricTestRunner.class)
public class ConferenceSettingsTest {

    @Test
    public void aSwitchReadFromTheRegistryIsStoredAndAnnounced() {
        BaseSetting<?> setting = TeleSettingSingletonImpl.INSTANCE.getSetting(TeleSettingKey.ForbidAudioTalkSendBusy);
        // A second lookup gives the same instance: the registry caches one setting per key.
        assertSame(setting, TeleSettingSingletonImpl.INSTANCE.getSetting(TeleSettingKey.ForbidAudioTalkSendBusy));
        ForbidAudioTalkSendBusySetting forbid = (ForbidAudioTalkSendBusySetting) setting;
        List<String> heard = new ArrayList<>();
        forbid.addListener((key, value) -> heard.add(key + "=" + value));

        // Nothing stored yet, so the given default false comes back.
        assertFalse(forbid.getValue(false));
        forbid.setValue(true);
        // One set fires the listener once, with the key's name and the new value.
        assertEquals("[ForbidAudioTalkSendBusy=true]", heard.toString());
        // A fresh instance reads what was stored, whatever default it is given.
        assertTrue(new ForbidAudioTalkSendBusySetting().getValue(false));
    }

    @Test
    public void theDefaultOnlyCountsUntilTheFirstRead() {
        ApplySpeakSetting applySpeak = new ApplySpeakSetting();
        assertTrue(applySpeak.get(true));
        // The default given at the first read sticks: this read's false is ignored.
        assertTrue(applySpeak.get(false));
        applySpeak.set(false);
        // After set(false), a fresh instance returns the stored false over its default true.
        assertFalse(new ApplySpeakSetting().get(true));
    }

    @Test
    public void aKeyWithNoSettingBuiltIsACodingError() {
        try {
            TeleSettingSingletonImpl.INSTANCE.getSetting(TeleSettingKey.FaceBeauty);
            // Reached only if getSetting returns normally for FaceBeauty.
            fail();
        } catch (RuntimeException expected) {
            // The thrown message names the problem as a coding error.
            assertTrue(expected.getMessage().contains("coding error"));
        }
    }

    @Test
    public void devToolsStayOffWithoutAConferenceWhateverIsStored() {
        DevToolsSetting devTools = new DevToolsSetting(null);
        List<String> heard = new ArrayList<>();
        devTools.addListener((key, value) -> heard.add(key + "=" + value));
        devTools.set(true);
        assertFalse(devTools.get(true));
        // The listener hears false, not the true passed to set.
        assertEquals("[DevTools=false]", heard.toString());
    }
}
