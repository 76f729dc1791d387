package unnamed;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;

/** The copilot switches ("general" config, off while unset). */
public final class CopilotSwitch {
    private CopilotSwitch() {
    }

    /** Whether a light app's intent may run an execution plan. */
    public static boolean isExecPlanEnabled() {
        return GaeaConfigInterface.getInstance().getBoolean("general", "copilot_exec_plan_enabled", false);
    }
}
