/*
 * Runs tasks on the two workers of the OomMonitorThreads singleton and checks them with latches
 * and counters rather than timing alone. The first test queues five sleeping tasks and records
 * both how many run at once and the order they finish in. The second keeps the async group busy
 * and shows that the dump group still runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.doraemon.threadpool.Thread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** OOM monitor workers, the rule they rest on: each group runs its tasks one at a time, in order, apart from the other. */
@RunWith(RobolectricTestRunner.class)
public class OomMonitorThreadsTest {

    @Test
    public void asyncThreadRunsTasksOneAtATimeInOrder() throws Exception {
        final List<Integer> order = Collections.synchronizedList(new ArrayList<Integer>());
        final AtomicInteger running = new AtomicInteger();
        final AtomicInteger maxRunning = new AtomicInteger();
        final CountDownLatch done = new CountDownLatch(5);
        for (int i = 0; i < 5; i++) {
            final int n = i;
            // Fetched again for each task, so the test also shows that separate getAsyncThread
            // results share one serial lane.
            Thread thread = OomMonitorThreads.INSTANCE.getAsyncThread();
            thread.start(new Runnable() {
                @Override
                public void run() {
                    // Raises maxRunning to the current count; if two tasks overlapped, it would
                    // reach 2.
                    maxRunning.accumulateAndGet(running.incrementAndGet(), Math::max);
                    try {
                        // The 20 ms sleep widens each task's window, so overlapping tasks would
                        // very likely show up in the counter.
                        java.lang.Thread.sleep(20);
                    } catch (InterruptedException ignored) {
                        // ends early
                    }
                    order.add(n);
                    running.decrementAndGet();
                    done.countDown();
                }
            });
        }
        // The ten-second bound keeps a stalled queue from hanging the run.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(1, maxRunning.get());
        // The order 0 to 4 shows first-in-first-out, not only one task at a time.
        assertEquals(java.util.Arrays.asList(0, 1, 2, 3, 4), order);
    }

    @Test
    public void dumpThreadIsASeparateGroup() throws Exception {
        final CountDownLatch blockAsync = new CountDownLatch(1);
        final CountDownLatch dumpRan = new CountDownLatch(1);
        OomMonitorThreads.INSTANCE.getAsyncThread().start(new Runnable() {
            @Override
            public void run() {
                try {
                    // Holds the async lane busy until released; the bounded wait lets the task end
                    // on its own if it is never released.
                    blockAsync.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                    // ends early
                }
            }
        });
        // the async group is busy, yet the dump group still runs its task
        OomMonitorThreads.INSTANCE.getDumpThread().start(new Runnable() {
            @Override
            public void run() {
                dumpRan.countDown();
            }
        });
        // Passes only if the dump task ran while the async task was still blocked.
        assertTrue(dumpRan.await(10, TimeUnit.SECONDS));
        // Releases the async worker so it does not stay blocked into later tests.
        blockAsync.countDown();
    }
}
