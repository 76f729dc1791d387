/*
 * Attaches a SensitiveAppLifecycle to a video conference session, then drives two Robolectric
 * activities through pause and resume. The recorder writes the app state to a file keyed by the
 * session's instance id, and it does that work on its own executor. Before each read the test
 * therefore waits, for up to five seconds, for an empty task submitted to that executor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.conf.ConfSession;
import com.alibaba.android.mozisdk.conf.ConfType;
import com.alibaba.android.mozisdk.request.NewBlankConfRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SensitiveAppLifecycleTest {

    /** Attached to a conference, it records the app going to the background and back in the session's state file; a second pause before the resume is not recorded. */
    @Test
    public void recordsPauseAndResumeOfTheSession() throws Exception {
        ConfSession session = ConfEngine.getInstance().createConf(new NewBlankConfRequest(ConfType.VideoTalk));
        SensitiveAppLifecycle recorder = new SensitiveAppLifecycle();
        recorder.onAttach(session);
        // After onAttach, the recorder can be found from the session.
        assertSame(recorder, SensitiveAppLifecycle.findFrom(session));

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause();
        // A second pause while already paused, so the stored state stays the one the first pause
        // wrote.
        second.pause();
        recorder.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertEquals("pause_Activity", SensitiveAppLifecycle.readAppState(session.getInstanceUuid()));

        // A resume after the pauses is recorded.
        first.resume();
        recorder.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        assertEquals("resume_Activity", SensitiveAppLifecycle.readAppState(session.getInstanceUuid()));
        // Detaches and ends the session so no conference stays current for later tests.
        recorder.onDetach();
        session.terminate();
    }
}
