/*
 * Checks that a LoadingDialogLifecycle built for one activity calls its resume and pause handlers
 * only for that activity's events. The anonymous subclass logs each handler call. The test sends a
 * resume for another activity, then a resume, pause and destroy for its own, and expects exactly
 * "resume" then "pause".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Loading dialogs that follow their screen. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogLifecycleTest {

    @Test
    public void loadingLifecycleFollowsOnlyItsOwnScreen() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> seen = new ArrayList<>();
        LoadingDialogLifecycle lifecycle = new LoadingDialogLifecycle(mine) {
            @Override
            public void handleResume() {
                seen.add("resume");
            }

            @Override
            public void handlePause() {
                seen.add("pause");
            }
        };

        // An event for a different activity must not reach the handlers.
        lifecycle.onActivityResumed(other);
        lifecycle.onActivityResumed(mine);
        lifecycle.onActivityPaused(mine);
        // Destroy calls neither overridden handler, so the count stays at two.
        lifecycle.onActivityDestroyed(mine);

        assertEquals(2, seen.size());
        assertEquals("resume", seen.get(0));
        assertEquals("pause", seen.get(1));
    }
}
