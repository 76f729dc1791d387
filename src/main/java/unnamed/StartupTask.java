package unnamed;

import com.alibaba.dingtalk.startup.LaunchContext;

/** A launch task whose work is its init. */
public abstract class StartupTask extends BaseLaunchTask {

    public abstract void init(LaunchContext launchContext);

    @Override
    public void execute(LaunchContext launchContext) {
        init(launchContext);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
