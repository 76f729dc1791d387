/*
 * Tests how EfficientModeSessionDataLoader picks its first smart window, calling onRefresh
 * directly with lists of chats that were each active an hour ago. The window is picked once and
 * kept on later refreshes. Once the preference pref_key_smart_hour_init is set back to false, the
 * next refresh picks again.
 */
package com.alibaba.android.dingtalkim.session.v7.data;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMEngine;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.alibaba.wukong.settings.CloudSettingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.EfficientModeConfig;
import unnamed.PrefUtils2;

/** Efficient mode's first window: half an hour, or none for a user with 30 chats active in a day. */
@RunWith(RobolectricTestRunner.class)
public class EfficientModeSessionDataLoaderTest {

    /**
     * Makes count group chats with distinct ids, each last active an hour ago.
     */
    private static List<Conversation> chatsActiveToday(int count) {
        List<Conversation> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new ConversationImpl("busy-" + i, Conversation.TYPE_GROUP, "Busy " + i, null, IMStore.me(), IMStore.now() - 3600_000L));
        }
        return list;
    }

    /**
     * Reads the window the loader sent to the cloud setting, in minutes.
     */
    private static String sentMinutes() {
        return IMEngine.getIMService(CloudSettingService.class).getSetting("im", "efficient_smart_time").getValue();
    }

    @Test
    public void firstRefreshPicksTheWindowOnceAndSendsIt() {
        EfficientModeSessionDataLoader loader = new EfficientModeSessionDataLoader(Robolectric.buildActivity(Activity.class).get(), null, null);
        // With 29 chats active today the window is 0.5 h, which is 1,800,000 ms, sent as "30"
        // minutes.
        loader.onRefresh(chatsActiveToday(29));
        assertEquals(0.5f, loader.smartHour, 0f);
        assertEquals(1_800_000d, loader.smartMillis, 0d);
        assertEquals("30", sentMinutes());

        // later refreshes keep the window chosen, however busy the list
        loader.onRefresh(chatsActiveToday(30));
        assertEquals(0.5f, loader.smartHour, 0f);

        // Clearing the flag makes the next refresh pick again; with 30 busy chats that gives 0
        // hours, stored and sent as "0".
        PrefUtils2.putBoolean("pref_key_smart_hour_init", false);
        loader.onRefresh(chatsActiveToday(30));
        assertEquals(0f, loader.smartHour, 0f);
        assertEquals(0f, EfficientModeConfig.getSmartHour(), 0f);
        assertEquals("0", sentMinutes());
    }
}
