/*
 * Runs graph node tasks either on the calling thread or on an executor, timing each one through
 * the callable that createCallable wraps around it. IMMEDIATELY-priority tasks run inline and
 * return their TaskResult. Other tasks go into the completion service and return null.
 * processResult later pulls one finished result at a time, so each queued submit needs a matching
 * processResult call to collect its result.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.dingtalk.dag.NodeExecutionException;
import com.alibaba.dingtalk.dag.NodeScheduler;
import com.alibaba.dingtalk.dag.Priority;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;

/**
 * 默认执行器，同步执行立即优先级的任务
 */
public class ExecutorNodeScheduler implements NodeScheduler {
    /**
     * When the runtime reports support for a method id, each method hands its arguments to this
     * dispatcher and returns its result instead of running its own body.
     */
    private transient static IpChange $ipChange;
    @NonNull
    public final CompletionService<TaskResult> completionService;

    public ExecutorNodeScheduler(@NonNull ExecutorService executorService) {
        completionService = new ExecutorCompletionService<>(executorService);
    }

    @Override
    public TaskResult processResult() {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1838014191")) {
            return (TaskResult) ipChange.ipc$dispatch("-1838014191", new Object[]{this});
        }

        try {
            // take blocks until any queued task finishes, in completion order rather than
            // submission order, and get rethrows that task's failure. Any failure, including
            // interruption, becomes a NodeExecutionException.
            return completionService.take().get();
        } catch (Throwable e) {
            throw new NodeExecutionException(e);
        }
    }

    @Override
    public TaskResult submit(@NonNull final NodeTask task) {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "102313555")) {
            return (TaskResult) ipChange.ipc$dispatch("102313555", new Object[]{this, task});
        }

        Callable<TaskResult> callable = createCallable(task);

        // Only immediate tasks give the caller a filled TaskResult here.
        if (Priority.IMMEDIATELY == task.getPriority()) {
            try {
                return callable.call();
            } catch (Exception e) {
                throw new NodeExecutionException("[" + task.getName() + "]", e);
            }
        } else {
            completionService.submit(createCallable(task));
            return null;
        }
    }

    public final Callable<TaskResult> createCallable(@NonNull final NodeTask task) {
        final IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1390427051")) {
            return (Callable) ipChange.ipc$dispatch("1390427051", new Object[]{this, task});
        }

        return new Callable<TaskResult>() {
            private transient static IpChange $ipChange;

            @Override
            public TaskResult call() throws Exception {
                final IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "845739890")) {
                    return (TaskResult) ipChange.ipc$dispatch("845739890", new Object[]{this});
                }
                try {
                    // Times are wall-clock milliseconds: a start of 1000 and an end of 1250 give a
                    // duration of 250. If execute throws, no result is built and the error carries
                    // the task name in brackets.
                    TaskResult taskResult = new TaskResult(task);
                    taskResult.startTime = System.currentTimeMillis();
                    task.execute();
                    taskResult.endTime = System.currentTimeMillis();
                    taskResult.duration = (taskResult.endTime - taskResult.startTime);
                    return taskResult;
                } catch (Throwable e) {
                    throw new RuntimeException("[" + task.getName() + "]", e);
                }
            }
        };
    }
}
