// Stand-in for the DinamicX template engine's entry point (a renderer: plain stand-in). A() tells
// whether the engine runs in debug mode, which is when the app is debuggable.
package com.taobao.android.dinamicx;

import android.app.Application;
import android.content.pm.ApplicationInfo;

public final class DinamicXEngine {

    private DinamicXEngine() {
    }

    /** Debug mode: the running app is debuggable. */
    public static boolean A() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app instanceof Application
                    && (((Application) app).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
