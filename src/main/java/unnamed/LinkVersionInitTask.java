/*
 * Launch task that runs only in the main process and forwards startup to the link-version
 * interface singleton's onApplicationCreate.
 */
package unnamed;

import com.alibaba.android.dingtalk.circlebase.LinkVersionInterface;
import com.alibaba.dingtalk.startup.LaunchContext;
import com.alibaba.dingtalk.startup.process.Process;

import java.util.List;

/**
 * link_version_interface init
 */

public class LinkVersionInitTask extends BaseLaunchTask {
    @Override
    public List<Process> getProcesses() {
        return ProcessListUtils.listOf(new Process[]{Process.MAIN});
    }

    @Override
    public void execute(LaunchContext context) {
        initLinkVersion();
    }

    /**
     * Declared final, so subclasses cannot change what execute triggers.
     */
    public final void initLinkVersion() {
        LinkVersionInterface.getInstance().onApplicationCreate();
    }

    @Override
    public String getName() {
        return "LinkVersionInterfaceInitTask";
    }
}
