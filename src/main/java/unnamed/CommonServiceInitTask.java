/*
 * Startup task that initializes CommonServiceManager in the main process with the app context and
 * a CommonServiceProxyDelegate bound to this task. The delegate later sends background work back
 * here through the inner ThreadGroupExecutor. For each runnable, the executor gets a fresh thread
 * artifact from Doraemon, adds it to the shared "CommonService" group with group concurrency 1 and
 * normal priority, and starts the runnable on it. The static group and alarm names are also read
 * by the delegate when it builds alarm events.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.dingtalk.startup.LaunchContext;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.doraemon.Priority;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.List;
import java.util.concurrent.Executor;

public class CommonServiceInitTask extends StartupTask {
    private static transient IpChange $ipChange;
    /**
     * Also returned by getServiceName. It is a mutable public static, so changing it alters both
     * the thread group name and the service name on alarms.
     */
    public static String threadGroupName = "CommonService";
    /**
     * Returned by getAlarmName, which the delegate uses as the alarm category.
     */
    public static String alarmName = "CommonServiceAlarm";

    /**
     * Reached by the delegate through its task field, so every execute() on the delegate ends up
     * here.
     */
    public ThreadGroupExecutor executor = new ThreadGroupExecutor();

    @NonNull
    public final com.alibaba.doraemon.threadpool.Thread createThread() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "847447569")) {
            return (com.alibaba.doraemon.threadpool.Thread) ipChange.ipc$dispatch("847447569", new Object[]{this});
        }
        com.alibaba.doraemon.threadpool.Thread thread = (com.alibaba.doraemon.threadpool.Thread) Doraemon.getArtifact("THREAD");
        thread.addThread2Group(threadGroupName);
        thread.setGroupConcurrents(1);
        thread.setPriority(Priority.NORMAL);
        return thread;
    }

    public static String getAlarmName() {
        return alarmName;
    }

    public static String getServiceName() {
        return threadGroupName;
    }

    @Override
    public List<com.alibaba.dingtalk.startup.process.Process> getProcesses() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1490905179")) {
            return (List) ipChange.ipc$dispatch("1490905179", new Object[]{this});
        }
        // Declares the main process as the only process for this task.
        return CollectionHelper.listOf(new com.alibaba.dingtalk.startup.process.Process[]{com.alibaba.dingtalk.startup.process.Process.MAIN});
    }

    @Override
    public void init(LaunchContext launchContext) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1622962573")) {
            ipChange.ipc$dispatch("-1622962573", new Object[]{this, launchContext});
            return;
        }
        // A new delegate is built on each init call, and it keeps this task so its execute() can
        // use executor.
        CommonServiceManager.getInstance().init(launchContext.getContext(), new CommonServiceProxyDelegate(this));
    }

    @Override
    public String getName() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1815400534")) {
            return (String) ipChange.ipc$dispatch("1815400534", new Object[]{this});
        }
        return "CommonServiceInitTask";
    }

    /**
     * Inner, not static, so execute can call the enclosing task's createThread().
     */
    public class ThreadGroupExecutor implements Executor {
        private static transient IpChange $ipChange;

        public ThreadGroupExecutor() {
        }

        @Override // java.util.concurrent.Executor
        public void execute(Runnable runnable) {
            IpChange ipChange = $ipChange;
            if (AndroidInstantRuntime.support(ipChange, "435370764")) {
                ipChange.ipc$dispatch("435370764", new Object[]{this, runnable});
            } else {
                // A new thread artifact is fetched for each runnable rather than reused.
                CommonServiceInitTask.this.createThread().start(runnable);
            }
        }
    }
}
