/*
 * Robolectric tests of the Honor and FCM push channels, run with Build fields patched to describe
 * an Honor device. setUp clears every registration and the last-register time, then settle drains
 * the main looper; tearDown unregisters and restores the Build fields and the default locale. Each
 * test drives XpnHelper, the debug activity or a vendor service, then reads the channel's token,
 * its isRegistered flag and the push type kept by BasePushChannel and AliveManager. In these tests
 * 128 goes with Honor and 8 with FCM.
 */
package com.alibaba.laiwang.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.widget.TextView;

import com.alibaba.laiwang.alive.ui.XpnDebugActivity;
import com.alibaba.laiwang.xpn.fcm.DDFirebaseInstanceIdService;
import com.alibaba.laiwang.xpn.fcm.FCMChannel;
import com.alibaba.laiwang.xpn.honor.HonorPushChannel;
import com.alibaba.laiwang.xpn.honor.HonorPushService;
import com.alibaba.laiwang.xpn.utils.BasePushChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

import unnamed.XpnHelper;

/**
 * The vendor push channels: on an Honor phone XpnHelper registers the
 * device's Honor push token with the push server (its device service), the debug screen shows it
 * and can switch registering off, and a token the vendor hands to the app's services is registered
 * too. Each test starts with every channel unregistered, as XpnHelper.unregisterXpn2 leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorPushTest {
    /**
     * The saved Build values and locale are put back in tearDown, because the patched statics
     * would otherwise leak into later tests.
     */
    private String manufacturer;
    private String brand;
    private Locale locale;
    private Application app;

    @Before
    public void setUp() {
        manufacturer = Build.MANUFACTURER;
        brand = Build.BRAND;
        locale = Locale.getDefault();
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HONOR");
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "HONOR");
        app = RuntimeEnvironment.getApplication();
        // Clearing the registrations and the last-register time keeps the two-hour skip in
        // registerXpnDefault from reacting to an earlier test.
        XpnHelper.getInstance().unregisterXpn2(app);
        XpnHelper.getInstance().resetLastRegisterTime();
        settle();
    }

    @After
    public void tearDown() {
        XpnHelper.getInstance().unregisterXpn2(app);
        settle();
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        Locale.setDefault(locale);
    }

    /**
     * Three passes let work that was itself posted during an idle also run before the test
     * asserts.
     */
    private static void settle() {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void helperRegistersTheHonorTokenWithTheServer() {
        XpnHelper.getInstance().initXpn();
        settle();

        // The channel keeps the token once the push server accepted it.
        assertNotNull(HonorPushChannel.getInstance().getToken());
        assertEquals(128, BasePushChannel.getCurrentRegisterXpnType());
        assertEquals(128, AliveManager.getInstance().getXpnInfo().xpnType);
    }

    @Test
    public void secondRegistrationWithinTwoHoursIsSkippedUnlessForced() {
        // The first registerXpnDefault registers the channel. After unregistering, a second call
        // within two hours of it is skipped, so the token stays null. registerXpn2 with true
        // forces the registration through.
        XpnHelper.getInstance().registerXpnDefault(app);
        settle();
        assertTrue(HonorPushChannel.getInstance().isRegistered());

        XpnHelper.getInstance().unregisterXpn2(app);
        settle();
        XpnHelper.getInstance().registerXpnDefault(app);
        settle();
        assertNull(HonorPushChannel.getInstance().getToken());

        XpnHelper.getInstance().registerXpn2(app, true);
        settle();
        assertTrue(HonorPushChannel.getInstance().isRegistered());
    }

    @Test
    public void debugScreenShowsTheRegistrationAndSwitchesRegisteringOff() {
        XpnHelper.getInstance().initXpn();
        settle();
        String token = HonorPushChannel.getInstance().getToken();

        Intent intent = new Intent().setComponent(new ComponentName(app, "com.alibaba.laiwang.alive.ui.XpnDebugActivity"));
        XpnDebugActivity screen = Robolectric.buildActivity(XpnDebugActivity.class, intent).setup().get();
        String shown = ((TextView) screen.findViewById(R.id.tv_xpn_info)).getText().toString();
        // Accepts the push type with or without a space after the colon, so the check holds
        // whether the JSON is printed compact or indented.
        assertTrue(shown, shown.contains("\"xpnType\": 128") || shown.contains("\"xpnType\":128"));
        assertTrue(shown, shown.contains(token));
        TextView button = screen.findViewById(R.id.btn_forbid_register_xpn);
        // The label is the text for forbidding device registration; after a click it switches to
        // the text for restoring it.
        assertEquals("禁止注册设备", button.getText().toString());

        try {
            button.performClick();
            assertEquals("恢复注册设备", button.getText().toString());
            // While registering is forbidden, initXpn leaves the channel without a token.
            XpnHelper.getInstance().initXpn();
            settle();
            assertNull(HonorPushChannel.getInstance().getToken());
        } finally {
            // The finally block clicks again only when the label is not back at the forbid text,
            // so a failed assertion cannot leave registering switched off for the initXpn below or
            // for later tests.
            if (!"禁止注册设备".contentEquals(button.getText())) {
                button.performClick();
            }
        }
        XpnHelper.getInstance().initXpn();
        settle();
        assertTrue(HonorPushChannel.getInstance().isRegistered());
    }

    @Test
    public void tokenFromHonorServiceIsRegistered() {
        // create() runs the service's onCreate. onNewToken is then called directly with a made-up
        // token.
        HonorPushService service = Robolectric.buildService(HonorPushService.class).create().get();

        service.onNewToken("honor-token-1");

        assertEquals("honor-token-1", HonorPushChannel.getInstance().getToken());
        assertEquals(128, BasePushChannel.getCurrentRegisterXpnType());
    }

    @Test
    public void refreshedFcmTokenIsRegisteredOutsideChinaOnly() {
        // A package named com.google.android.gms is installed on the shadow package manager before
        // either start of the service.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).installPackage(gms);
        // Under Locale.CHINA the refresh leaves FCM without a token. Under Locale.US the same
        // service start registers it. The start ids 1 and 2 only keep the two starts apart.
        Locale.setDefault(Locale.CHINA);
        Robolectric.buildService(DDFirebaseInstanceIdService.class).create().startCommand(0, 1);
        assertNull(FCMChannel.getInstance().getToken());

        Locale.setDefault(Locale.US);
        Robolectric.buildService(DDFirebaseInstanceIdService.class).create().startCommand(0, 2);

        assertNotNull(FCMChannel.getInstance().getToken());
        assertEquals(8, BasePushChannel.getCurrentRegisterXpnType());
    }
}
