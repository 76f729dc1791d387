/*
 * Checks that RomUtils picks the phone maker from the static Build.BRAND value, which the test
 * overwrites through reflection before each check, and that getEmuiVersion gives an empty string
 * on a plain emulated device.
 */
package com.alibaba.laiwang.xpn.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The push channel base: the phone maker decides the push channel. */
@RunWith(RobolectricTestRunner.class)
public class RomUtilsTest {

    @Test
    public void brandsAreRecognisedAndAPlainDeviceHasNoEmuiVersion() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Redmi");
        assertTrue(RomUtils.isXiaomiRom());
        assertFalse(RomUtils.isHuaweiRom());

        ReflectionHelpers.setStaticField(Build.class, "BRAND", "HONOR");
        assertTrue(RomUtils.isHuaweiRom());
        assertFalse(RomUtils.isOppoRom());

        // The brand does not supply the version: even with a brand that isHuaweiRom accepts, the
        // version is still "".
        assertEquals("", RomUtils.getEmuiVersion());
    }
}
