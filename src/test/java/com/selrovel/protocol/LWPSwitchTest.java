package com.selrovel.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrovel.protocol.util.AndroidUtils;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Remote switches staged between injectStart and injectSetup land in the "lwp" prefs. */
@RunWith(RobolectricTestRunner.class)
public class LWPSwitchTest {

    /**
     * The switches and the preferences are read once per process; earlier tests in this sandbox,
     * each with an Application of its own, may have read them.
     */
    @Before
    public void forgetValuesReadBefore() throws Exception {
        forget(LWPSwitch.class, "backupRequestSupport");
        forget(LWPSwitch.class, "backupSvrConfig");
        forget(AndroidUtils.class, "prefs");
    }

    private static void forget(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void backupRequestSettingsAreStoredAndRead() {
        AndroidUtils.init(RuntimeEnvironment.getApplication());
        LWPSwitch.injectStart();
        LWPSwitch.setLwpBackupReqSupport(true);
        LWPSwitch.setLwpBackupReqConfig("{\"LiveRoomService\":{\"timeout\":2500}}");
        LWPSwitch.injectSetup();

        assertTrue(LWPSwitch.isBackupRequestSupport());
        assertEquals(2500L, LWPSwitch.getBackupRequestTimeout("LiveRoomService"));
        assertTrue(LWPSwitch.isBackupSvrMatch("LiveRoomService"));
        // A service the config does not name keeps the default, and so does an empty name.
        assertEquals(1000L, LWPSwitch.getBackupRequestTimeout("OtherService"));
        assertFalse(LWPSwitch.isBackupSvrMatch("OtherService"));
        assertEquals(1000L, LWPSwitch.getBackupRequestTimeout(""));
    }
}
