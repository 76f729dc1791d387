package com.alibaba.android.rimet;

import android.app.Application;

import unnamed.AppContextHolder;

/**
 * The program's Application: the first of its classes that Android creates. It sets up what the
 * screens and handlers share before the launcher opens.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
    }
}
