// Stand-in for the Doraemon base SDK's entry point: the application context, the running mode and
// the artifact registry ("IMAGE", "LIFECYCLE", "NAVIGATOR", ...), each artifact handed on to Android.
package com.alibaba.doraemon;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.HashMap;
import java.util.Map;

public final class Doraemon {

    public static final int MODE_DEBUG = 1;
    public static final int MODE_GRAY = 2;
    public static final int MODE_RELEASE = 4;

    private static final Map<String, Object> ARTIFACTS = new HashMap<>();
    private static volatile Context sContext;

    private Doraemon() {
    }

    /** The application context: the Application the SDK first found running in this process. */
    public static Context getContext() {
        if (sContext == null) {
            Application app = currentApplication();
            if (app != null) {
                sContext = app.getApplicationContext();
                // the lifecycle monitor starts with the SDK, so it sees the activities from here on
                getArtifact("LIFECYCLE");
            }
        }
        return sContext;
    }

    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (ReflectiveOperationException e) {
            return null; // not inside an Android process
        }
    }

    /** MODE_DEBUG for a debuggable build, MODE_RELEASE otherwise. */
    public static int getRunningMode() {
        Context context = getContext();
        if (context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return MODE_DEBUG;
        }
        return MODE_RELEASE;
    }

    public static boolean isMainProcess() {
        return ProcessUtils.isMainProcess(getContext());
    }

    /**
     * The artifact registered under name, made on first use. "THREAD" and "REQUEST" give a new
     * object on each call, as each caller configures its own; the others are shared.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getArtifact(String name) {
        if (name == null) {
            return null;
        }
        switch (name) {
            case "THREAD":
                return (T) new com.alibaba.doraemon.impl.threadpool.DefaultThread();
            case "REQUEST":
                return (T) new com.alibaba.doraemon.impl.request.DefaultRequest();
            default:
                break;
        }
        // one image loader and one audio player answer under both of their names
        String key = "MAGIC_IMAGE".equals(name) ? "IMAGE" : "AUDIOEX".equals(name) ? "AUDIO" : name;
        synchronized (ARTIFACTS) {
            Object artifact = ARTIFACTS.get(key);
            if (artifact instanceof com.alibaba.doraemon.impl.lifecycle.DefaultLifecycleMonitor) {
                // the monitor hears the activities of the Application it registered with, so a new
                // Application (a new test under Robolectric) gets a new monitor
                Application app = currentApplication();
                if (app != null && !((com.alibaba.doraemon.impl.lifecycle.DefaultLifecycleMonitor) artifact).isFor(app)) {
                    artifact = null;
                }
            }
            if (artifact == null) {
                artifact = create(key);
                if (artifact != null) {
                    ARTIFACTS.put(key, artifact);
                }
            }
            return (T) artifact;
        }
    }

    private static Object create(String name) {
        switch (name) {
            case "IMAGE":
                return new com.alibaba.doraemon.impl.image.DefaultImageMagician();
            case "LIFECYCLE":
                Application app = currentApplication();
                return new com.alibaba.doraemon.impl.lifecycle.DefaultLifecycleMonitor(app != null ? app : getContext());
            case "STATISTICS":
                return new com.alibaba.doraemon.impl.statistics.DefaultStatistics();
            case "EVENTBUTLER":
                return new com.alibaba.doraemon.impl.eventbus.DefaultEventButler();
            case "NAVIGATOR":
                return new com.alibaba.doraemon.impl.navigator.DefaultNavigator(null);
            case "CACHE":
            case "UserDeviceCache":
                return new com.alibaba.doraemon.impl.cache.FileCache(getContext());
            case "AUDIO":
                return new com.alibaba.doraemon.impl.audio.DefaultAudioMagician(getContext());
            default:
                return null;
        }
    }
}
