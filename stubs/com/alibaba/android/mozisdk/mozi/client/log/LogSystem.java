// Stand-in for the mozi RTC engine's log system: the folder the engine writes its logs to, under
// the app's files ("mozi_log").
package com.alibaba.android.mozisdk.mozi.client.log;

import android.content.Context;

import java.io.File;

public final class LogSystem {
    private static volatile LogSystem instance;
    private final File logDir;

    private LogSystem(Context context) {
        logDir = new File(context.getFilesDir(), "mozi_log");
    }

    public static LogSystem getInstance(Context context) {
        if (instance == null) {
            synchronized (LogSystem.class) {
                if (instance == null) {
                    instance = new LogSystem(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public File getLogDir() {
        return logDir;
    }
}
