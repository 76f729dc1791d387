/*
 * Routes text, float messages and float sessions to one of two float-window routers. Every route
 * method first offers the call to $ipChange through AndroidInstantRuntime.support with its own
 * key. If that is accepted, ipc$dispatch receives the arguments and the local body is skipped.
 * Otherwise useLegacyPath decides between LegacyFloatWindowRouter and UnifyFloatWindowRouter, and
 * the matching method of that router gets the same argument.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkbase.unifyfloatwindow.UnifyFloatWindowSwitch;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

public class ImModeRouter {
    /**
     * Shared hook checked at the start of every method here, including useLegacyPath.
     */
    private static transient IpChange $ipChange;

    public static void routeText(String text) {
        IpChange ipChange = $ipChange;
        // The decision is remade per call: each route calls useLegacyPath again, so routing
        // follows whatever the switch reports at that moment.
        if (AndroidInstantRuntime.support(ipChange, "-1285617280")) {
            ipChange.ipc$dispatch("-1285617280", new Object[]{text});
        } else if (useLegacyPath()) {
            LegacyFloatWindowRouter.routeText(text);
        } else {
            UnifyFloatWindowRouter.routeText(text);
        }
    }

    public static void routeMessageOne(FloatMessage message) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1129393366")) {
            ipChange.ipc$dispatch("1129393366", new Object[]{message});
        } else if (useLegacyPath()) {
            LegacyFloatWindowRouter.routeMessageOne(message);
        } else {
            UnifyFloatWindowRouter.routeMessageOne(message);
        }
    }

    public static void routeMessageTwo(FloatMessage message) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1461929750")) {
            ipChange.ipc$dispatch("1461929750", new Object[]{message});
        } else if (useLegacyPath()) {
            LegacyFloatWindowRouter.routeMessageTwo(message);
        } else {
            UnifyFloatWindowRouter.routeMessageTwo(message);
        }
    }

    public static void routeMessageThree(FloatMessage message) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1904820959")) {
            ipChange.ipc$dispatch("-1904820959", new Object[]{message});
        } else if (useLegacyPath()) {
            LegacyFloatWindowRouter.routeMessageThree(message);
        } else {
            UnifyFloatWindowRouter.routeMessageThree(message);
        }
    }

    public static void routeMessageFour(@NonNull FloatMessage message) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-988238686")) {
            ipChange.ipc$dispatch("-988238686", new Object[]{message});
        } else if (useLegacyPath()) {
            LegacyFloatWindowRouter.routeMessageFour(message);
        } else {
            UnifyFloatWindowRouter.routeMessageFour(message);
        }
    }

    public static void routeSession(FloatSession session) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "89237988")) {
            ipChange.ipc$dispatch("89237988", new Object[]{session});
        } else if (useLegacyPath()) {
            LegacyFloatWindowRouter.routeSession(session);
        } else {
            UnifyFloatWindowRouter.routeSession(session);
        }
    }

    // The legacy path is used while the unified float window is not enabled
    public static boolean useLegacyPath() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1017970556")) {
            return ((Boolean) ipChange.ipc$dispatch("-1017970556", new Object[0])).booleanValue();
        }
        // init runs before every read of isEnabled, so the switch is set up even when
        // useLegacyPath is its first caller; the result is negated, so an enabled switch selects
        // the unified router.
        UnifyFloatWindowSwitch.init();
        return !UnifyFloatWindowSwitch.isEnabled();
    }
}
