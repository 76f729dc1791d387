/*
 * Receives the emotion package list RPC reply for a locale and routes it. A null result, null
 * package list or empty list posts PackageListEmptyCallback to the main thread. A non-empty list
 * is saved by SavePackageListTask on the "EmotionPackageMgr" thread. An RPC error is logged and
 * passed to the caller's listener when one was given.
 */
package com.alibaba.android.dingtalkim.mgr.emotion;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import unnamed.ActivityUtils;
import unnamed.CompatLogger;
import unnamed.EmotionPackageListResult;
import unnamed.MainHandler;

public class PackageListListener implements ApiEventListener<EmotionPackageListResult> {
    private static transient IpChange $ipChange;
    public final EmotionPackageMgr manager;
    /**
     * The caller's listener; may be null, which onException checks before forwarding.
     */
    public final ApiEventListener listener;
    /**
     * The locale the list was requested for; SavePackageListTask stores it with the list version
     * after a successful save.
     */
    public final String locale;

    public PackageListListener(EmotionPackageMgr emotionPackageMgr, ApiEventListener apiEventListener, String locale) {
        this.manager = emotionPackageMgr;
        this.listener = apiEventListener;
        this.locale = locale;
    }

    @Override
    public void onDataReceived(EmotionPackageListResult result) {
        if (AndroidInstantRuntime.support($ipChange, "2079523243")) {
            $ipChange.ipc$dispatch("2079523243", new Object[]{this, result});
        } else if (result == null || result.packages == null || result.packages.size() <= 0) {
            CompatLogger.log("im", "traceEmotion", "get package list rpc result empty");
            MainHandler.getHandler().post(new PackageListEmptyCallback(this));
        } else {
            // Database work moves off the calling thread; the task posts its own outcome back
            // through MainHandler.
            ActivityUtils.getThread("EmotionPackageMgr").start(new SavePackageListTask(this, result));
        }
    }

    @Override
    public void onException(String code, String reason) {
        if (AndroidInstantRuntime.support($ipChange, "255846235")) {
            $ipChange.ipc$dispatch("255846235", new Object[]{this, code, reason});
            return;
        }
        CompatLogger.log("im", "traceEmotion", "get package list rpc error,code=" + code + ",reason=" + reason);
        if (this.listener != null) {
            this.listener.onException(code, reason);
        }
    }

    @Override
    public void onProgress(Object obj, int i) {
        if (AndroidInstantRuntime.support($ipChange, "2037409344")) {
            $ipChange.ipc$dispatch("2037409344", new Object[]{this, obj, Integer.valueOf(i)});
        }
    }
}
