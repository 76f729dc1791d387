/*
 * Checks ComponentNameResolver.resolveTargetName, which names the component a main-thread stall is
 * attributed to, from sampled stacks and the handling target's class. For the activity thread's H
 * target it finds the lifecycle frame, here HomeActivity.onResume, and returns the class's simple
 * name. Another target, or an empty sample list, gives an empty string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.dingtalk.anrcanary.base.stack.AnnotatedStackTraceElement;
import com.alibaba.android.dingtalk.anrcanary.data.StackTraceInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ComponentNameResolverTest {

    private static StackTraceInfo sample(String... frames) {
        AnnotatedStackTraceElement[] elements = new AnnotatedStackTraceElement[frames.length];
        for (int i = 0; i < frames.length; i++) {
            int dot = frames[i].lastIndexOf('.');
            elements[i] = new AnnotatedStackTraceElement(new StackTraceElement(frames[i].substring(0, dot), frames[i].substring(dot + 1), null, 0));
        }
        return new StackTraceInfo(elements);
    }

    /** A stall in the activity thread's dispatcher is put on the component whose lifecycle call ran; an unknown target on none. */
    @Test
    public void dispatcherStallNamesTheLifecycleComponent() {
        // Only the middle sample holds the lifecycle frame, so the resolver must look past samples
        // that have none.
        List<StackTraceInfo> samples = Arrays.asList(
                sample("java.lang.Thread.sleep"),
                sample("a.Helper.work", "a.b.HomeActivity.onResume", "android.app.ActivityThread.main"),
                sample("java.lang.Thread.sleep"));
        assertEquals("HomeActivity", ComponentNameResolver.resolveTargetName(samples, "android.app.ActivityThread$H"));
        assertEquals("", ComponentNameResolver.resolveTargetName(samples, "a.b.MyHandler"));
        assertEquals("", ComponentNameResolver.resolveTargetName(Collections.emptyList(), "android.app.ActivityThread$H"));
    }
}
