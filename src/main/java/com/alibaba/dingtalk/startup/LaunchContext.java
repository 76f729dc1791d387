package com.alibaba.dingtalk.startup;

import android.app.Application;
import android.content.Context;

import com.alibaba.dingtalk.startup.luanchmode.LaunchMode;
import com.alibaba.dingtalk.startup.process.Process;

/** What a launch task gets: the Application, the process it runs in and how the app was started. */
public class LaunchContext {
    private final Application application;
    private final Process process;
    private final LaunchMode launchMode;

    public LaunchContext(Application application, Process process, LaunchMode launchMode) {
        this.application = application;
        this.process = process;
        this.launchMode = launchMode;
    }

    public Context getContext() {
        return application;
    }

    public Application getApplication() {
        return application;
    }

    public Process getProcess() {
        return process;
    }

    public LaunchMode getLaunchMode() {
        return launchMode;
    }
}
