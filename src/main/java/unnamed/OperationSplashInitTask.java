/*
 * Startup task that declares only the main process and initializes the RealmInterface singleton
 * when executed, reporting a fixed name to the launch framework.
 */
package unnamed;

import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.dingtalk.startup.LaunchContext;
import com.alibaba.dingtalk.startup.process.Process;

import java.util.List;

/**
 * 运营闪屏初始化任务。
 */
public class OperationSplashInitTask extends BaseLaunchTask {

    @Override
    public List<Process> getProcesses() {
        return ProcessListUtils.listOf(Process.MAIN);
    }

    @Override
    public void execute(LaunchContext launchContext) {
        RealmInterface.getInstance().init();
    }

    @Override
    public String getName() {
        return "OperationSplashInitTask";
    }

}
