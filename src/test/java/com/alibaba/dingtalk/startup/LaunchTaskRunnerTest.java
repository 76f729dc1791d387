/*
 * Tests the app's launch task runner in two ways. One reads the done and failed records that
 * MainApplication's own runner kept during the Robolectric start. The other runs a fresh
 * LaunchTaskRunner over stub Task objects. Each stub appends its name to a shared log when
 * executed and can be set to throw. The log therefore shows the actual run order, while getDone
 * and getFailed show what the runner itself recorded.
 */
package com.alibaba.dingtalk.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.rimet.MainApplication;
import com.alibaba.dingtalk.startup.luanchmode.LaunchMode;
import com.alibaba.dingtalk.startup.process.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseLaunchTask;

@RunWith(RobolectricTestRunner.class)
public class LaunchTaskRunnerTest {

    /** The start runs the launch tasks of the build: the light-app runtime, the realm and the circle link version set-up. */
    @Test
    public void applicationStartRunsTheLaunchTasksInTheBuild() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The application exists before the test body runs, so its runner has already finished;
        // these names are only read here, not triggered.
        List<String> done = app.getLaunchTasks().getDone();
        assertTrue(done.toString(), done.contains("LightAppTask"));
        assertTrue(done.toString(), done.contains("OperationSplashInitTask"));
        assertTrue(done.toString(), done.contains("LinkVersionInterfaceInitTask"));
        // Passing the list as the assertion message makes a failure print what was done or what
        // failed.
        assertTrue(app.getLaunchTasks().getFailed().toString(), app.getLaunchTasks().getFailed().isEmpty());
    }

    /**
     * A configurable stub whose fields feed the overridden getters. The test sets the fields
     * before adding the task to a runner.
     */
    static class Task extends BaseLaunchTask {
        final String name;
        final List<String> log;
        List<String> after;
        /**
         * Defaults to the MAIN process only. modes and after start as null, and db shows that such
         * a task still runs under BY_FOREGROUND with no dependency.
         */
        List<Process> processes = listOf(new Process[]{Process.MAIN});
        List<LaunchMode> modes;
        boolean fail;

        Task(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void execute(LaunchContext launchContext) {
            // The name is logged before the throw, so a failing task appears in the log but not in
            // the runner's done list.
            log.add(name);
            if (fail) {
                throw new IllegalStateException("broken");
            }
        }

        @Override
        public List<Process> getProcesses() {
            return processes;
        }

        @Override
        public List<LaunchMode> launchModeOn() {
            return modes;
        }

        @Override
        public List<String> dependencyOn() {
            return after;
        }
    }

    @Test
    public void tasksRunAfterTheirDependenciesInTheirProcessAndModeAndAFailureDoesNotStopTheStart() {
        List<String> log = new ArrayList<>();
        Task ui = new Task("ui", log);
        ui.after = Arrays.asList("db");
        Task db = new Task("db", log);
        Task broken = new Task("broken", log);
        broken.fail = true;
        Task secondary = new Task("secondary", log);
        secondary.processes = Arrays.asList(Process.SECONDARY);
        Task background = new Task("background", log);
        background.modes = Arrays.asList(LaunchMode.BY_BACKGROUND);
        // ui is added first but lists db as a dependency, so db runs before it. broken then runs
        // and throws. secondary asks for the SECONDARY process and background for BY_BACKGROUND
        // mode, so neither runs under BY_FOREGROUND here.
        LaunchTaskRunner runner = new LaunchTaskRunner().add(ui).add(broken).add(db).add(secondary).add(background);
        runner.run((Application) RuntimeEnvironment.getApplication(), LaunchMode.BY_FOREGROUND);
        // Tracing the tasks gives the log db, ui, broken. broken's exception is kept under its
        // name in getFailed rather than escaping run, which is why the test reaches these
        // assertions.
        assertEquals(Arrays.asList("db", "ui", "broken"), log);
        assertEquals(Arrays.asList("db", "ui"), runner.getDone());
        assertTrue(runner.getFailed().containsKey("broken"));
    }
}
