/*
 * Checks DelayedTaskCenterImpl's per-type task batches. Tasks are added under an integer type, and
 * postTask runs the batch for that type on another thread. The test adds a null task among them,
 * posts type 1 twice and never posts type 2. Only the two real type-1 tasks may run, and each only
 * once, in the order they were added.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskCenterImplTest {

    /** Posting a type runs its batch once, in order, off the caller; other types wait. */
    @Test
    public void aPostedTypeRunsItsBatchOnce() throws Exception {
        // The center is a process-wide singleton, so any tasks another test left under these types
        // would also be in its batches.
        DelayedTaskCenterImpl center = DelayedTaskCenterImpl.getInstance();
        List<String> ran = new CopyOnWriteArrayList<>();
        // Counts down once for each of the two non-null type-1 tasks.
        CountDownLatch done = new CountDownLatch(2);
        center.addTask(1, () -> { ran.add("first"); done.countDown(); });
        // A null task is accepted and skipped when the batch runs.
        center.addTask(1, null);
        center.addTask(1, () -> { ran.add("second"); done.countDown(); });
        // Type 2 is never posted, so this task must not appear in the list.
        center.addTask(2, () -> ran.add("other type"));

        center.postTask(1);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // A second post of the same type finds its batch already run and must add nothing.
        center.postTask(1);
        CountDownLatch drained = new CountDownLatch(1);
        // Waiting for a marker posted to the dispatcher gives the second post time to run anything
        // it queued before the list is checked.
        TaskDispatcher.get().post(drained::countDown);
        assertTrue(drained.await(20, TimeUnit.SECONDS));

        assertEquals(java.util.Arrays.asList("first", "second"), ran);
    }
}
