package com.alibaba.android.teleconf.mozi.setting.data.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey;

/** The call setting "show requests to speak": kept on the device and told to its listeners. */
@RunWith(RobolectricTestRunner.class)
public class ApplySpeakSettingTest {

    @Test
    public void savedValueOutlivesTheObjectAndReachesListeners() {
        ApplySpeakSetting setting = new ApplySpeakSetting();
        List<Object> told = new ArrayList<>();
        setting.addListener((key, value) -> {
            assertEquals(TeleSettingKey.ShowApplySpeak, key);
            told.add(value);
        });

        assertFalse(setting.get(false));
        setting.set(true);

        assertTrue(new ApplySpeakSetting().get(false));
        assertEquals(1, told.size());
        assertEquals(Boolean.TRUE, told.get(0));
    }
}
