package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.secaop.privacy.policy.cache.SimStateMonitor;

/**
 * Runs once when DingtalkSecAop.init accepts its instance: the privacy hooks' SIM caches start
 * following SIM changes.
 */
public final class SecAopInitializer {
    private SecAopInitializer() {
    }

    public static void init(Context context) {
        SimStateMonitor.getInstance().register();
    }
}
