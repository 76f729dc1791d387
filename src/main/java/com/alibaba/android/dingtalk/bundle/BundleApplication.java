package com.alibaba.android.dingtalk.bundle;

import android.app.Application;

import java.util.List;

/**
 * The start-up of one bundle (a module shipped apart from the base): the processes it runs in,
 * what it does when the app's context is attached in one of them, and when the app is created.
 */
public abstract class BundleApplication {
    /** The short names of the processes the bundle runs in (the part after ':', "main" for the main one). */
    public abstract List<String> getProcessNames();

    public void attach(Application application) {
    }

    public void onCreate(Application application) {
    }
}
