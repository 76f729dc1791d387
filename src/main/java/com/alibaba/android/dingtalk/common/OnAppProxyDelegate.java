/*
 * Lets the common services run work, trace, raise alarms, read switches and check or request
 * permissions through whatever the app plugs in, without depending on the app itself.
 */
package com.alibaba.android.dingtalk.common;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Map;

/** What the common services ask of the app: a worker, tracing, alarms, switches and permissions. */
public interface OnAppProxyDelegate {
    void execute(Runnable runnable);

    void trace(String category, String key, String message);

    void reportAlarm(Map<String, String> params);

    /**
     * The default is what the app should hand back when it holds no value for the module and key.
     */
    String getSwitchString(String module, String key, String defaultValue);

    boolean getSwitchBoolean(String module, String key, boolean defaultValue);

    boolean hasSelfPermissions(Context context, String... permissions);

    /**
     * The outcome arrives through the callback's grant, onDenied or onNeverAsk rather than as a
     * return value; the Fragment overload does the same for a fragment.
     */
    void checkRequestPermissions(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull OnPermissionCallback callback);

    void checkRequestPermissions(Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull OnPermissionCallback callback);
}
