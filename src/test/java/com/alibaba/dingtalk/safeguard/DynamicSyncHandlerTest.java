package com.alibaba.dingtalk.safeguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.dingtalk.launcherbase.MainModuleInterface;
import com.alibaba.wukong.auth.AuthService;
import com.alibaba.wukong.sync.SyncService;
import com.alibaba.wukong.sync.SyncType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;


@RunWith(RobolectricTestRunner.class)
public class DynamicSyncHandlerTest {

    /**
     * Security commands pushed on their stream reach the handler the start registers (SyncStartup) and are
     * acked; without the native security library nothing is uploaded and no JS API gets blocked.
     */
    @Test
    public void pushedSecurityCommandsAreAckedWithoutTheNativeLibrary() throws Exception {
        boolean acked = SyncService.getInstance().deliver(SyncType.SYNC_A, "lippi.security.protect", 170000, Arrays.asList(
                "{\"type\":\"doUploadBasicData\",\"info\":[123,125]}",
                "{\"type\":\"doRiskCheck\",\"info\":[123,125]}",
                "{\"type\":\"setAntiStrategy\",\"info\":[123,125]}",
                "{\"type\":\"clearIns\"}"));

        assertTrue(acked);
        // a command of a type this client does not know is passed over
        assertTrue(SyncService.getInstance().deliver(SyncType.SYNC_A, "lippi.security.protect", 170000, Arrays.asList(
                "{\"type\":\"bogus\"}", "{\"type\":\"clearIns\"}")));
        assertFalse(SafeGuardMain.isInited());
        assertFalse(AntiStrategyHandler.ifBlockInvoke("biz.internalRedPacket", "nav2RedPacket",
                "https://example.com/", new JSONObject()));
    }

    /** The main module answers the signed-in user's id, which each pushed command's SafeGuard is built with; none signed out. */
    @Test
    public void mainModuleAnswersTheSignedInUser() {
        AuthService.getInstance().login(4242L);
        assertEquals("4242", MainModuleInterface.getInstance().getUserId());
        AuthService.getInstance().logout();
        assertNull(MainModuleInterface.getInstance().getUserId());
        AuthService.getInstance().login(4242L);
    }
}
