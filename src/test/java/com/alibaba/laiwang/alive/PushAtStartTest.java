/*
 * Checks that starting the application on a device whose manufacturer reads HONOR leaves the Honor
 * push channel with a token and sets the alive manager's push type to 128. LazyApplication defers
 * creating the application until RuntimeEnvironment.getApplication is called, so the manufacturer
 * can be patched first. The finally block unregisters the channel and restores the field for later
 * tests.
 */
package com.alibaba.laiwang.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Build;

import com.alibaba.laiwang.xpn.honor.HonorPushChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.XpnHelper;

/** The program's start registers the device's vendor push channel (the app is made after the device is an Honor phone). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushAtStartTest {

    @Test
    public void startRegistersTheHonorToken() {
        String manufacturer = Build.MANUFACTURER;
        // This must come before getApplication: with lazy loading, the app's start, and with it
        // the vendor choice, happens inside that call.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HONOR");
        Application app = RuntimeEnvironment.getApplication();
        try {
            // The token is read only after the main looper is idled, so work posted during the
            // start has run.
            ShadowLooper.idleMainLooper();
            assertNotNull(HonorPushChannel.getInstance().getToken());
            assertEquals(128, AliveManager.getInstance().getXpnInfo().xpnType);
        } finally {
            XpnHelper.getInstance().unregisterXpn2(app);
            ShadowLooper.idleMainLooper();
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        }
    }
}
