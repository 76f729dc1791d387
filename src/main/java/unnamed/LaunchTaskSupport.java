package unnamed;

import com.alibaba.dingtalk.startup.LaunchContext;

/**
 * A launch task with the runner's defaults: named after its class, run in the main process for
 * every launch mode, and doing nothing unless a subclass says what.
 */
public abstract class LaunchTaskSupport extends BaseLaunchTask {

    @Override
    public String getName() {
        return getClass().getName();
    }

    @Override
    public void execute(LaunchContext launchContext) {
    }
}
