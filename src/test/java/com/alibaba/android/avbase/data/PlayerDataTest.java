/*
 * Builds PlayerData by hand, filling only the nested live-detail fields the checks need, and
 * asserts three rules. First, which bottom slots may show as shop, recommend card and link mic
 * compete for two places. Second, how the 20-second countdown shrinks as the live's start time
 * moves back. Third, which of two plugin names is returned under a given default locale. The slot
 * check reuses one LiveRoomCustomExtensionObject and swaps its extensions between asserts, so each
 * assert sees the state left by the lines before it.
 */
package com.alibaba.android.avbase.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.livebase.model.InteractionPluginInfoObject;
import com.alibaba.android.dingtalk.livebase.model.InteractionPluginObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionItemObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

/** A live room's data: two bottom slots taken in order (shop, card, link mic); the countdown after the start. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDataTest {

    /**
     * Wraps a count string in a single-item extension. The test treats "0" as an empty shop and
     * "3" or "1" as present.
     */
    private static LiveRoomBottomToolsExtensionObject one(String count) {
        LiveRoomCustomExtensionItemObject item = new LiveRoomCustomExtensionItemObject();
        item.numberInteger = count;
        LiveRoomBottomToolsExtensionObject ext = new LiveRoomBottomToolsExtensionObject();
        ext.extensions = List.of(item);
        return ext;
    }

    @Test
    public void bottomSlotsAndCountdown() {
        PlayerData data = new PlayerData();
        data.liveDetail = new LiveDetailObject();
        data.liveDetail.liveInfo = new LiveInfoObject();
        LiveRoomCustomExtensionObject custom = new LiveRoomCustomExtensionObject();
        data.liveDetail.liveInfo.roomCustomExtension = custom;

        // With only a shop count of 3, one slot is taken, so link mic still fits.
        custom.bottomToolsExtension = one("3");
        assertTrue(data.canShowBottomSlot(LiveBottomSlotType.LINK_MIC));
        // Adding a card with count 1 takes the second slot. Shop and card come before link mic, so
        // both still report true.
        custom.recommendCardExtensionObject = one("1");
        assertTrue(data.canShowBottomSlot(LiveBottomSlotType.SHOP_CAR));
        assertTrue(data.canShowBottomSlot(LiveBottomSlotType.RECOMMEND_CARD));
        // Shop and card fill both slots; an empty shop count ("0") frees one.
        assertFalse(data.canShowBottomSlot(LiveBottomSlotType.LINK_MIC));
        // A fresh extension with count "0" makes the shop empty. The card alone holds one slot,
        // which leaves the other for link mic.
        custom.bottomToolsExtension = one("0");
        assertFalse(data.canShowBottomSlot(LiveBottomSlotType.SHOP_CAR));
        assertTrue(data.canShowBottomSlot(LiveBottomSlotType.LINK_MIC));

        // With no livePlay set, the full countdown of 20000 ms is returned.
        assertEquals(20000L, data.getRemainingTime());
        data.livePlay = new LivePlayObject();
        // Started 5 s ago: 20000 - 5000 gives at most 15000. The lower bound of 14000 allows for
        // time passing between setting startTime and the call.
        data.livePlay.startTime = System.currentTimeMillis() - 5000;
        long left = data.getRemainingTime();
        assertTrue(left <= 15000 && left > 14000);
        // Started 30 s ago, past the 20 s window: 20000 - 30000 would be negative, and 0 is
        // returned instead.
        data.livePlay.startTime = System.currentTimeMillis() - 30000;
        assertEquals(0L, data.getRemainingTime());
    }

    /** The live's interaction plugin is named in the user's language: Chinese for a Chinese user, else English. */
    @Test
    public void pluginNameFollowsTheUsersLanguage() {
        PlayerData data = new PlayerData();
        data.liveDetail = new LiveDetailObject();
        data.liveDetail.liveInfo = new LiveInfoObject();
        InteractionPluginInfoObject plugin = new InteractionPluginInfoObject();
        // Both names are set on one plugin, so only the default locale decides which one comes
        // back.
        plugin.pluginName = "\u6295\u7968";
        plugin.pluginNameEn = "Vote";
        data.liveDetail.liveInfo.interactionPluginObject = new InteractionPluginObject();
        data.liveDetail.liveInfo.interactionPluginObject.pluginList = List.of(plugin);

        // The default locale is JVM-wide, so it is saved here and restored in finally so that
        // later tests don't run under a changed locale.
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            assertEquals("\u6295\u7968", data.getPluginName());
            Locale.setDefault(Locale.US);
            assertEquals("Vote", data.getPluginName());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
