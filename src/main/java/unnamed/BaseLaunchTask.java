package unnamed;

import com.alibaba.dingtalk.startup.LaunchContext;
import com.alibaba.dingtalk.startup.luanchmode.LaunchMode;
import com.alibaba.dingtalk.startup.process.Process;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A task the app runs at its start (LaunchTaskRunner): in the processes getProcesses names, for the
 * launch modes launchModeOn names (null: every mode), after the tasks named in dependencyOn.
 */
public abstract class BaseLaunchTask {

    public abstract String getName();

    public abstract void execute(LaunchContext launchContext);

    public List<Process> getProcesses() {
        return listOf(new Process[]{Process.MAIN});
    }

    public List<LaunchMode> launchModeOn() {
        return null;
    }

    /** The names of the tasks that must have run before this one. */
    public List<String> dependencyOn() {
        return null;
    }

    public static <T> List<T> listOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
