/*
 * Calls the SDK through TatooineLite.getInstance as a host would. Through load, each call
 * re-initializes the shared instance with a Config whose flag picks the single-process screens
 * (true) or the Process screens (false), checks loadScene's return code and reads the started
 * activity from the application's shadow. Refused links and phones without AR return an error code
 * and start nothing. Other tests check that a host log proxy receives RLog lines through the bound
 * AidlService in own-process mode, and that TestApi reads memory, battery temperature and CPU idle
 * from the device.
 */
package com.qualerix.sdk.tatooine.lite.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Looper;

import com.qualerix.sdk.tatooine.lite.ProcessH5Activity;
import com.qualerix.sdk.tatooine.lite.ProcessSceneActivity;
import com.qualerix.sdk.tatooine.lite.SceneActivity;
import com.qualerix.sdk.tatooine.lite.ArPhone;
import com.qualerix.sdk.tatooine.lite.H5Activity;
import com.qualerix.sdk.tatooine.lite.aidl.AidlService;
import com.qualerix.sdk.tatooine.lite.api.local.TestApi;
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's public API as a host calls it: scene links open the scene or WebAR screens. */
@RunWith(RobolectricTestRunner.class)
public class TatooineLiteTest {

    /**
     * Set in arPhone before each test; every helper starts activities from and reads state of this
     * application.
     */
    private Application app;

    /** A phone that can run AR, with the AR engine installed. */
    @Before
    public void arPhone() {
        app = RuntimeEnvironment.getApplication();
        ArPhone.make(app);
    }

    @After
    public void tearDown() {
        // RLog is a singleton, so the proxy installed by the logging test is removed before it can
        // receive later tests' lines.
        RLog.getInstance().setLogProxy(null);
    }

    /**
     * Re-initializes before each call, so one test can switch modes between calls; returns the
     * next started activity, or null when loadScene started none.
     */
    private Intent load(boolean singleProcess, String url, int expected) {
        TatooineLiteApi lite = TatooineLite.getInstance();
        lite.init(new Config(singleProcess));
        assertEquals(expected, lite.loadScene(app, url));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aSceneLinkOpensTheSceneScreenAndAPageLinkTheWebArScreen() {
        // A scene link opens SceneActivity with the link passed unchanged in KEY_SCAN_ID.
        Intent scene = load(true, "https://ar.qualerix.com/scene?sceneId=42", TatooineLite.SUCCESS);
        assertEquals(SceneActivity.class.getName(), scene.getComponent().getClassName());
        assertEquals("https://ar.qualerix.com/scene?sceneId=42", scene.getStringExtra("KEY_SCAN_ID"));

        // This link, under /h5/, opens H5Activity with the link in H5URL.
        Intent page = load(true, "https://www.qualerix.com/h5/?sceneId=9", TatooineLite.SUCCESS);
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.qualerix.com/h5/?sceneId=9", page.getStringExtra("H5URL"));
    }

    @Test
    public void inItsOwnProcessTheSceneUsesTheProcessScreens() {
        // A short link on a second host is accepted as well and, in own-process mode, opens
        // ProcessSceneActivity.
        Intent scene = load(false, "https://s.rokid.com/abc", TatooineLite.SUCCESS);
        assertEquals(ProcessSceneActivity.class.getName(), scene.getComponent().getClassName());
        Intent page = load(false, "https://qualerix.com/h5/1", TatooineLite.SUCCESS);
        assertEquals(ProcessH5Activity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void badLinksAndPhonesWithoutArAreRefused() {
        TatooineLiteApi lite = TatooineLite.getInstance();
        // A sceneId on an unknown host and a known host without a scene path both fail isValid,
        // while an /api/qrCode/ path passes.
        assertFalse(lite.isValid("https://example.com/?sceneId=1"));
        assertFalse(lite.isValid("https://qualerix.com/about"));
        assertTrue(lite.isValid("https://qualerix.com/api/qrCode/7"));
        // An invalid link returns SCENE_CODE_ILLEGAL and starts nothing.
        assertEquals(null, load(true, "https://qualerix.com/about", TatooineLite.SCENE_CODE_ILLEGAL));

        // With the AR engine package deleted, a valid link returns DEVICE_MODEL_NOT_SUPPORTED; the
        // next step also turns off the AR camera feature and checks own-process mode.
        shadowOf(app.getPackageManager()).deletePackage("com.google.ar.core");
        assertEquals(null, load(true, "https://qualerix.com/?sceneId=1", TatooineLite.DEVICE_MODEL_NOT_SUPPORTED));
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_AR, false);
        assertEquals(null, load(false, "https://qualerix.com/h5/1", TatooineLite.DEVICE_MODEL_NOT_SUPPORTED));
    }

    @Test
    public void inItsOwnProcessTheSdkLogsToTheHostThroughTheLogService() {
        // Binding to AidlService yields the binder of a service set up in this test, so the SDK's
        // bind connects without a second process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AidlService.class),
                Robolectric.setupService(AidlService.class).onBind(null));
        List<String> lines = new ArrayList<>();
        TatooineLiteApi lite = TatooineLite.getInstance();
        lite.init(new Config(false));
        lite.setLiteLog(app, new ILog() {
            @Override public void v(String tag, String message) { }
            @Override public void d(String tag, String message) { }
            @Override public void i(String tag, String message) { lines.add(tag + " " + message); }
            @Override public void w(String tag, String message) { }
            @Override public void e(String tag, String message) { }
        });
        // Draining the looper lets the bind complete before RLog is called.
        shadowOf(Looper.getMainLooper()).idle();
        RLog.i("Scene", "entered");
        // Only the i callback collects, so the list holds exactly the one info line, tag and
        // message joined by a space.
        assertEquals("[Scene entered]", lines.toString());
    }

    @Test
    public void theTestStatisticsReadTheDevice() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3000 MB in bytes; getAvailableMemory reports 3000.0, so it divides the bytes by 1024
        // twice.
        memory.availMem = 3000L * 1024 * 1024;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // The battery extra is in tenths of a degree Celsius, so 365 reads back as 36.5.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 365));
        TestApi stats = TatooineLite.getInstance().getTestApi();

        assertEquals(3000.0, stats.getAvailableMemory(app), 1e-6);
        assertEquals(36.5f, stats.getTemp(), 1e-6f);
        // CPU idle varies, so only the format is checked: digits, one decimal, a percent sign,
        // such as 87.5%.
        assertTrue(stats.getCpuIdle(), stats.getCpuIdle().matches("\\d+\\.\\d%"));
        // The sample model's vertices (about 25.6 MB) and its 1198x1193 texture's mip chain (7.3 MB).
        assertEquals(33.18f, stats.testMemInfo(), 0.01f);
    }
}
