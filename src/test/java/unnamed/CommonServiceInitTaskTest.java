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
import com.alibaba.mtl.appmonitor.AppMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The start's common-service and switch-probe launch tasks. */
@RunWith(RobolectricTestRunner.class)
public class CommonServiceInitTaskTest {

    @Test
    public void theStartHandsTheCommonServicesTheAppDelegate() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getLaunchTasks().getDone().contains("CommonServiceInitTask"));

        OnAppProxyDelegate delegate = CommonServiceManager.getInstance().getDelegate();
        GaeaConfigInterface.getInstance().putConfigValue("general", "common_service_probe", "true");
        assertTrue(delegate.getSwitchBoolean("general", "common_service_probe", false));
        assertEquals("fallback", delegate.getSwitchString("general", "common_service_unset", "fallback"));

        delegate.reportAlarm(Collections.singletonMap("api", "getDeviceId"));
        String alarm = AppMonitor.getRecords().get(AppMonitor.getRecords().size() - 1);
        assertTrue(alarm, alarm.startsWith("counter|CommonService|2021080633|") && alarm.contains("api=getDeviceId"));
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

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        delegate.checkRequestPermissions(activity, 7, new String[]{Manifest.permission.CAMERA}, callback);
        assertEquals(Collections.singletonList("grant"), answers);
    }

    @Test
    public void theSwitchProbeReportsBothReadsWithTheirCost() {
        List<String> commits = new ArrayList<>();
        for (String e : ActionTracker2.getInstance().getRecordedEvents()) {
            if (e.startsWith("commit switch switch_result")) {
                commits.add(e);
            }
        }
        // This start's two reads are the last two commits.
        String ipc = commits.get(commits.size() - 2);
        String launch = commits.get(commits.size() - 1);
        assertTrue(ipc, ipc.contains("type=ipc") && ipc.contains("equal_default=true"));
        assertTrue(launch, launch.contains("type=launch") && launch.contains("key=test_launch_switch_key_1"));
    }
}
