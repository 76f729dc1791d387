package unnamed;

import com.alibaba.dingtalk.dag.Priority;

/** One node of a task graph: its name, its priority and its work. */
public interface NodeTask {
    String getName();

    Priority getPriority();

    void execute() throws Exception;
}
