/*
 * Checks that application start runs CommonServiceInitTask, and that the delegate it gives the
 * common service manager answers switch lookups from the config and permission requests from the
 * platform. The first test reads switches through the delegate, so a value put into the config
 * must be visible at once, and an unset key gives back the caller's default. The second test
 * grants the camera permission only after confirming it is absent, so the request is answered with
 * grant alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.alibaba.android.dingtalk.common.OnAppProxyDelegate;
import com.alibaba.android.dingtalk.common.OnPermissionCallback;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.rimet.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The start's common-service launch task. */
@RunWith(RobolectricTestRunner.class)
public class CommonServiceInitTaskTest {

    @Test
    public void theStartHandsTheCommonServicesTheAppDelegate() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The launch tasks record the names of the tasks that have finished; the common-service
        // task must be among them by the time the test body runs.
        assertTrue(app.getLaunchTasks().getDone().contains("CommonServiceInitTask"));

        OnAppProxyDelegate delegate = CommonServiceManager.getInstance().getDelegate();
        GaeaConfigInterface.getInstance().putConfigValue("general", "common_service_probe", "true");
        assertTrue(delegate.getSwitchBoolean("general", "common_service_probe", false));
        // No value is set for this key, so the supplied default must come back.
        assertEquals("fallback", delegate.getSwitchString("general", "common_service_unset", "fallback"));
    }

    @Test
    public void permissionRequestsAnswerTheCaller() {
        OnAppProxyDelegate delegate = CommonServiceManager.getInstance().getDelegate();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        OnPermissionCallback callback = new OnPermissionCallback() {
            @Override public void grant() { answers.add("grant"); }
            @Override public void onDenied() { answers.add("denied"); }
            @Override public void onNeverAsk() { answers.add("never"); }
        };
        assertTrue(!delegate.hasSelfPermissions(activity, Manifest.permission.CAMERA));

        // Granted through the Robolectric shadow, so the request below should find the permission
        // held and call grant only.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        delegate.checkRequestPermissions(activity, 7, new String[]{Manifest.permission.CAMERA}, callback);
        assertEquals(Collections.singletonList("grant"), answers);
    }
}
