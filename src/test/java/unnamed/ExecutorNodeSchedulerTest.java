/*
 * Tests a scheduler that runs node tasks either on the calling thread or on an executor, depending
 * on the task's priority. The task helper builds tasks that append the name of the thread they ran
 * on to a list shared with the test, so list order tells inline runs from executor runs. For a
 * task it runs inline, submit returns the result directly; for a task handed to the executor it
 * returns null, and the result is read later through processResult.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.dingtalk.dag.NodeExecutionException;
import com.alibaba.dingtalk.dag.Priority;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorNodeSchedulerTest {

    /**
     * The thread name is appended before the optional throw, so a failing task still leaves its
     * entry in ranOn.
     */
    private static NodeTask task(String name, Priority priority, List<String> ranOn, boolean fail) {
        return new NodeTask() {
            @Override public String getName() { return name; }
            @Override public Priority getPriority() { return priority; }
            @Override public void execute() {
                ranOn.add(Thread.currentThread().getName());
                if (fail) {
                    throw new IllegalStateException("broken");
                }
            }
        };
    }

    /**
     * An immediate node runs on the submitting thread and answers its result at once; another node
     * runs on the executor and its result comes through processResult; a failing immediate node
     * fails the submit, naming the node.
     */
    @Test
    public void runsImmediateInlineAndOthersOnExecutor() {
        // The factory names the one worker "dag-worker", which the ranOn check compares against;
        // with a single thread, queued tasks run one at a time in submission order.
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "dag-worker"));
        ExecutorNodeScheduler scheduler = new ExecutorNodeScheduler(executor);
        List<String> ranOn = new ArrayList<>();

        NodeTask first = task("init", Priority.IMMEDIATELY, ranOn, false);
        assertSame(first, scheduler.submit(first).task);

        NodeTask later = task("load", Priority.NORMAL, ranOn, false);
        // A null from submit shows the node went to the executor; its result is then taken through
        // processResult.
        assertNull(scheduler.submit(later));
        TaskResult result = scheduler.processResult();
        assertSame(later, result.task);
        // The reported duration must be exactly endTime minus startTime.
        assertEquals(result.endTime - result.startTime, result.duration);
        // Entry 0 is "init", run inline on the test thread before submit returned; entry 1 is
        // "load", run on the worker.
        assertEquals(Thread.currentThread().getName(), ranOn.get(0));
        assertEquals("dag-worker", ranOn.get(1));

        try {
            scheduler.submit(task("bad", Priority.IMMEDIATELY, ranOn, true));
            fail();
        } catch (NodeExecutionException e) {
            // The failure message must carry the node name in square brackets, which is how a
            // failing node is identified.
            assertTrue(e.getMessage().contains("[bad]"));
        }
        // Stops the worker thread once the test is done.
        executor.shutdown();
    }
}
