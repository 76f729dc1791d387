package com.alibaba.dingtalk.startup;

import android.app.Application;
import android.content.Context;

import com.alibaba.dingtalk.startup.process.Process;

/** What a launch task gets: the Application (the process it runs in is handed in, and no task asks for it). */
public class LaunchContext {
    private final Application application;

    public LaunchContext(Application application, Process process) {
        this.application = application;
    }

    public Context getContext() {
        return application;
    }

    public Application getApplication() {
        return application;
    }
}
