/*
 * Builds the task list from the generated index by reflection, then runs it. run keeps the tasks
 * that match this process and launch mode, and runs each one depth first so that its dependencies
 * execute before it. done and failed are fields of the runner, so a task that ran or failed in an
 * earlier run call is skipped in a later one.
 */
package com.alibaba.dingtalk.startup;

import android.app.Application;
import android.util.Log;

import com.alibaba.dingtalk.dingtalkframework.impl.PluginIndex;
import com.alibaba.dingtalk.startup.luanchmode.LaunchMode;
import com.alibaba.dingtalk.startup.process.Process;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BaseLaunchTask;

/**
 * Runs the launch tasks at the start: each task of the tree (PluginIndex.LAUNCH_TASKS) that is in
 * the build, whose processes include this one and whose launch modes include this start, after the
 * tasks it depends on. A task that fails is logged and the start goes on.
 */
public class LaunchTaskRunner {
    private static final String TAG = "LaunchTaskRunner";

    private final List<BaseLaunchTask> tasks = new ArrayList<>();
    private final List<String> done = new ArrayList<>();
    private final Map<String, Throwable> failed = new LinkedHashMap<>();

    /** The launch tasks of the build. */
    public static LaunchTaskRunner fromIndex() {
        LaunchTaskRunner runner = new LaunchTaskRunner();
        for (String name : PluginIndex.LAUNCH_TASKS) {
            Class<?> type;
            try {
                // With initialize false, static initialisers wait until an instance is made. A
                // name that is not in the build is skipped without a log.
                type = Class.forName(name, false, LaunchTaskRunner.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            try {
                // A task without a usable no-argument constructor, or a class that is not a
                // BaseLaunchTask, is logged and left out.
                runner.add((BaseLaunchTask) type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                Log.e(TAG, "cannot create launch task " + name, e);
            }
        }
        return runner;
    }

    public LaunchTaskRunner add(BaseLaunchTask task) {
        tasks.add(task);
        return this;
    }

    public void run(Application application, LaunchMode launchMode) {
        Process process = Process.current(application);
        LaunchContext context = new LaunchContext(application, process);
        Map<String, BaseLaunchTask> byName = new LinkedHashMap<>();
        for (BaseLaunchTask task : tasks) {
            List<Process> processes = task.getProcesses();
            List<LaunchMode> modes = task.launchModeOn();
            // A null list sets no limit: processes null with modes [BY_FOREGROUND] runs in every
            // process, on a foreground start only.
            if ((processes == null || processes.contains(process)) && (modes == null || modes.contains(launchMode))) {
                // With duplicate names, the later task replaces the earlier one but keeps the
                // earlier one's place in the order.
                byName.put(task.getName(), task);
            }
        }
        Set<String> visiting = new HashSet<>();
        for (BaseLaunchTask task : byName.values()) {
            runWithDependencies(task, byName, visiting, context);
        }
    }

    private void runWithDependencies(BaseLaunchTask task, Map<String, BaseLaunchTask> byName, Set<String> visiting, LaunchContext context) {
        String name = task.getName();
        // add returns false for a task already entered, which ends a cycle. With A depending on B
        // and B on A, B runs first, then A.
        if (done.contains(name) || failed.containsKey(name) || !visiting.add(name)) {
            return;
        }
        List<String> dependencies = task.dependencyOn();
        if (dependencies != null) {
            for (String dependency : dependencies) {
                BaseLaunchTask before = byName.get(dependency);
                if (before != null) {
                    // A dependency that was filtered out, or is unknown, is not run; the task
                    // still runs.
                    runWithDependencies(before, byName, visiting, context);
                }
            }
        }
        try {
            task.execute(context);
            done.add(name);
        } catch (RuntimeException | LinkageError e) {
            failed.put(name, e);
            Log.e(TAG, "launch task " + name + " failed", e);
        }
    }

    /** The names of the tasks that ran, in order. */
    public List<String> getDone() {
        // This is the live list, so changing it changes which tasks a later run skips.
        return done;
    }

    public Map<String, Throwable> getFailed() {
        return failed;
    }
}
