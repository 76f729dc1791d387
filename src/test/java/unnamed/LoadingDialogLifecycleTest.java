package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** J-U1-53: the loading-dialog lifecycle hooks follow only their own activity, until it is destroyed. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogLifecycleTest {

    static class Recording extends LoadingDialogLifecycle {
        final List<String> calls = new ArrayList<>();

        Recording(Activity activity) {
            super(activity);
        }

        @Override
        public void handleStart() {
            calls.add("start");
        }

        @Override
        public void handleResume() {
            calls.add("resume");
        }

        @Override
        public void handlePause() {
            calls.add("pause");
        }

        @Override
        public void handleStop() {
            calls.add("stop");
        }

        @Override
        public void release() {
            calls.add("release");
            super.release();
        }
    }

    @Test
    public void followsItsActivityOnly() {
        ActivityController<Activity> tracked = Robolectric.buildActivity(Activity.class).create();
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).create();
        Recording hooks = new Recording(tracked.get());

        other.start().resume().pause().stop();
        tracked.start().resume().pause().stop();
        assertEquals(java.util.Arrays.asList("start", "resume", "pause", "stop"), hooks.calls);

        // destroying another activity leaves the hooks alone; destroying their own releases them
        other.destroy();
        tracked.destroy();
        assertEquals(java.util.Arrays.asList("start", "resume", "pause", "stop", "release"), hooks.calls);
    }
}
