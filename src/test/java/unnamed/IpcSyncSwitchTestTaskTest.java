/*
 * Checks the start-up switch probe task. After the Application starts, the task named
 * IPCSyncSwitchTestInitTask is among the finished launch tasks. The "tracker" log then holds a
 * switch_result record for each of two general switches, one read as ipc and one as launch, each
 * with its value and whether it equals the default.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.rimet.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IpcSyncSwitchTestTaskTest {

    /** The start's switch probe reads both test switches and reports each read, unset, as equal to its default. */
    @Test
    public void theStartReportsBothSwitchReads() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getLaunchTasks().getDone().contains("IPCSyncSwitchTestInitTask"));
        // Joins every matching tracker message into one string so each record can be found by
        // contains; the same string serves as the failure message.
        String commits = ShadowLog.getLogsForTag("tracker").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("commit switch switch_result")).reduce("", String::concat);
        assertTrue(commits, commits.contains("type=ipc, module=general, key=test_ipc_sync_switch_key_1, value=false, equal_default=true"));
        assertTrue(commits, commits.contains("type=launch, module=general, key=test_launch_switch_key_1, value=false, equal_default=true"));
    }

    /** Switches the config holds before the Application starts are the ones the start's probe reads, by both reads. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void aSwitchSetBeforeTheStartIsReported() {
        GaeaConfigInterface.getInstance().putConfigValue("general", "test_ipc_sync_switch_key_1", "true");
        GaeaConfigInterface.getInstance().putConfigValue("general", "test_launch_switch_key_1", "true");
        try {
            // Creating the Application here runs the launch tasks, and the probe with them.
            RuntimeEnvironment.getApplication();
            String commits = ShadowLog.getLogsForTag("tracker").stream().map(l -> l.msg).reduce("", String::concat);
            assertTrue(commits, commits.contains("type=ipc, module=general, key=test_ipc_sync_switch_key_1, value=true, equal_default=false"));
            assertTrue(commits, commits.contains("type=launch, module=general, key=test_launch_switch_key_1, value=true, equal_default=false"));
        } finally {
            // Puts null back under both keys whether or not the assertions pass, so the "true"
            // values are not left set.
            GaeaConfigInterface.getInstance().putConfigValue("general", "test_ipc_sync_switch_key_1", null);
            GaeaConfigInterface.getInstance().putConfigValue("general", "test_launch_switch_key_1", null);
        }
    }
}
