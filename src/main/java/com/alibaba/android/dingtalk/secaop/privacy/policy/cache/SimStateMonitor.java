/*
 * Clears SimOperatorCache and SimCardCache when the SIM state changes, so entries cached before
 * the change are dropped. register creates one receiver and registers it on the context held by
 * the DingtalkSecAop singleton, which means DingtalkSecAop.init must have run first. The receiver
 * listens for two actions, but only SIM_STATE_CHANGED clears the caches;
 * ACTION_SUBINFO_RECORD_UPDATED reaches onReceive and does nothing.
 */
package com.alibaba.android.dingtalk.secaop.privacy.policy.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alibaba.android.dingtalk.secaop.DingtalkSecAop;

import unnamed.PrivacyLog;
import unnamed.SimCardCache;
import unnamed.SimOperatorCache;

public class SimStateMonitor {
    public static volatile SimStateMonitor instance;

    public class SimStateReceiver extends BroadcastReceiver {
        public SimStateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // The second registered action also arrives here and falls through without
                // clearing.
                if ("android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction())) {
                    PrivacyLog.info("SimStateMonitor", "[SimStateMonitor]clear SimOperatorCache");
                    SimOperatorCache.clear();
                    SimCardCache.clear();
                }
            }
        }
    }

    public static SimStateMonitor getInstance() {
        if (instance == null) {
            synchronized (SimStateMonitor.class) {
                if (instance == null) {
                    instance = new SimStateMonitor();
                }
            }
        }
        return instance;
    }

    private SimStateMonitor() {
    }

    public void register() {
        // Registration is attempted once: once the field is set, later calls do nothing, even if
        // the earlier attempt failed.
        if (this.receiver == null) {
            this.receiver = new SimStateReceiver();
            // Before DingtalkSecAop.init this call throws NullPointerException; the receiver was
            // already assigned above, so later register calls will not retry.
            Context appContext = DingtalkSecAop.getInstance().getContext();
            IntentFilter simFilter = new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
            simFilter.addAction("android.intent.action.ACTION_SUBINFO_RECORD_UPDATED");
            try {
                // A failed registration is caught and leaves the receiver set, so SIM changes then
                // never clear the caches.
                appContext.registerReceiver(this.receiver, simFilter);
            } catch (Throwable th) {
                // registration failures are ignored
            }
        }
    }

    /**
     * Null until register's first call, then non-null whether registration succeeded or not.
     */
    public BroadcastReceiver receiver;
}
