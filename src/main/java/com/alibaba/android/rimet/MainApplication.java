package com.alibaba.android.rimet;

import android.app.Application;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalkbase.net.NetInterceptor;
import com.alibaba.dingtalk.dingtalkframework.impl.PluginFramework;
import com.alibaba.dingtalk.startup.LaunchTaskRunner;
import com.alibaba.dingtalk.startup.luanchmode.LaunchMode;

import unnamed.AppContextHolder;
import unnamed.NetDevLogManager;
import unnamed.SyncListenerRegistry;
import unnamed.XpnHelper;

/**
 * The program's Application: the first of its classes that Android creates. It sets up what the
 * screens and handlers share before the launcher opens.
 */
public class MainApplication extends Application {
    private LaunchTaskRunner launchTasks;

    /** The launch tasks this start ran. */
    public LaunchTaskRunner getLaunchTasks() {
        return launchTasks;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        // The config store first: plugins may read switches as they are built.
        GaeaConfigInterface.getInstance().init(this);
        // The developer log hears every RPC outcome and received push.
        NetInterceptor.REGISTERED.addIfAbsent(NetDevLogManager.getInstance());
        PluginFramework.init(this);
        SyncListenerRegistry.registerSyncListener();
        // The device's vendor push channel, registered with the push server for the signed-in user.
        XpnHelper.getInstance().initXpn();
        launchTasks = LaunchTaskRunner.fromIndex();
        launchTasks.run(this, LaunchMode.BY_FOREGROUND);
    }
}
