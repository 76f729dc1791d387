/*
 * Runs as a launch task in the main and secondary processes. It reads two boolean switches through
 * two different lookup mechanisms, timing each read, and reports each value and its duration as a
 * metric event. reportResult always calls registerDimensions first. Because of that, the metric
 * schema is registered before the first commit, and only once per process, guarded by a static
 * AtomicBoolean. Each report is also written to a debug log.
 */
package unnamed;

import com.alibaba.dingtalk.startup.LaunchContext;
import com.alibaba.dingtalk.startup.process.Process;
import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class IpcSyncSwitchTestTask extends BaseLaunchTask {

    /**
     * Per-process flag shared by all instances; it becomes true on the first registration attempt.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void registerDimensions() {
        // compareAndSet succeeds for exactly one caller, so later calls return at once instead of
        // registering again.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        // These dimension names and the cost measure must match the keys that reportResult sets,
        // or the committed values will not line up with the schema.
        DimensionSet dimensionSet = DimensionSet.create();
        dimensionSet.addDimension("module");
        dimensionSet.addDimension("key");
        dimensionSet.addDimension("value");
        dimensionSet.addDimension("type");
        dimensionSet.addDimension("equal_default");
        dimensionSet.addDimension("process");
        MeasureSet measureSet = MeasureSet.create();
        measureSet.addMeasure("cost");
        ActionTracker2.getInstance().register("switch", "switch_result", dimensionSet, measureSet);
    }

    /**
     * equalDefault is stored as the string "true" or "false". cost is whatever duration the caller
     * measured.
     */
    public static void reportResult(String type, String module, String key, String
            value, boolean equalDefault, long cost, String processName) {
        registerDimensions();
        DimensionValueSet dimensionValueSet = DimensionValueSet.create();
        dimensionValueSet.setValue("type", type);
        dimensionValueSet.setValue("module", module);
        dimensionValueSet.setValue("key", key);
        dimensionValueSet.setValue("value", value);
        dimensionValueSet.setValue("equal_default", String.valueOf(equalDefault));
        dimensionValueSet.setValue("process", processName);
        MeasureValueSet measureValueSet = MeasureValueSet.create();
        measureValueSet.setValue("cost", cost);
        // Committed under the same module and point names used at registration.
        ActionTracker2.getInstance().commit("switch", "switch_result", dimensionValueSet, measureValueSet);
        com.alibaba.dingtalk.holmesinterface.HolmesLog.d("general", "IPCSyncSwitchTestInitTask", "reportResult, module = " + module + ", key = " + key + ", value = " + value + ", cost = " + cost);
    }

    @Override
    public void execute(LaunchContext context) {
        String processName = ProcessNameResolver.getProcessName();
        // Only the switch read is timed. For example, begin 1000 and end 1003 report a cost of 3
        // ms.
        long beginTime = System.currentTimeMillis();
        boolean testBoolean = SwitchConfig.getBoolean("general", "test_ipc_sync_switch_key_1", false);
        long endTime = System.currentTimeMillis();
        // The default passed to getBoolean is false, so equal_default is !testBoolean: a value of
        // false reports equal_default as true.
        reportResult("ipc", "general", "test_ipc_sync_switch_key_1", String.valueOf(testBoolean), !testBoolean, endTime - beginTime, processName);

        beginTime = System.currentTimeMillis();
        // The second key is read through a different lookup and reported with type "launch", so
        // the two reads can be compared.
        testBoolean = com.alibaba.doraemon.DoraemonSwitch.isFeatureOpen("general", "test_launch_switch_key_1", false);
        endTime = System.currentTimeMillis();
        reportResult("launch", "general", "test_launch_switch_key_1", String.valueOf(testBoolean), !testBoolean, endTime - beginTime, processName);
    }

    @Override
    public List<Process> getProcesses() {
        // This task runs in the main and the secondary processes.
        return ProcessListUtils.listOf(new Process[]{Process.MAIN, Process.SECONDARY});
    }

    @Override
    public String getName() {
        // The returned name differs from the class name and matches the tag used in reportResult's
        // log line.
        return "IPCSyncSwitchTestInitTask";
    }

}
