package com.alibaba.dingtalk.startup;

import android.app.Application;
import android.content.Context;

import com.alibaba.dingtalk.startup.process.Process;

/** What a launch task gets: the Application and the process it runs in. */
public class LaunchContext {
    private final Application application;
    private final Process process;

    public LaunchContext(Application application, Process process) {
        this.application = application;
        this.process = process;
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
}
