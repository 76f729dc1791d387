package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.junit.Test;
import org.webrtc.mozi.EglBase;

import java.util.ArrayList;
import java.util.List;

import owt.base.OwtError;
import owt.base.statistics.ChannelEventTracker;

/** J-U0-45: the OWT glue forwards EGL calls to the EglBase it holds and runs the conference calls it wraps. */
public class OwtConferenceGlueTest {

    /** An EGL context that records what it is asked. */
    static class RecordingEgl implements EglBase {
        final List<String> calls = new ArrayList<>();

        @Override public void createSurface(Surface surface) { calls.add("createSurface"); }
        @Override public void createSurface(SurfaceTexture surfaceTexture) { calls.add("createSurfaceTexture"); }
        @Override public boolean hasSurface() { return true; }
        @Override public int surfaceWidth() { return 640; }
        @Override public int surfaceHeight() { return 480; }
        @Override public void makeCurrent() { calls.add("makeCurrent"); }
        @Override public void detachCurrent() { calls.add("detachCurrent"); }
        @Override public void swapBuffers() { calls.add("swap"); }
        @Override public void swapBuffers(long presentationTimeNs) { calls.add("swap@" + presentationTimeNs); }
        @Override public void releaseSurface() { calls.add("release"); }
    }

    static class Controller extends EglControllerDelegate {
    }

    @Test
    public void eglCallsGoToTheHeldEglBaseOrNowhere() {
        Controller controller = new Controller();
        // without an EglBase nothing happens and sizes are 0
        controller.makeCurrent();
        assertFalse(controller.hasSurface());
        assertEquals(0, controller.surfaceWidth());

        RecordingEgl egl = new RecordingEgl();
        controller.eglBase = egl;
        controller.makeCurrent();
        controller.swapBuffers(42L);
        controller.releaseSurface();
        assertEquals(java.util.Arrays.asList("makeCurrent", "swap@42", "release"), egl.calls);
        assertTrue(controller.hasSurface());
        assertEquals(480, controller.surfaceHeight());
        assertSame(egl, controller.getEglBase());
    }

    @Test
    public void wrappedConferenceCallsRunWithTheirArguments() {
        owt.conference.b conference = new owt.conference.b();
        ConferenceCallTask.create(conference, "conf-1", "user-7").run();
        assertEquals("conf-1", conference.getConferenceId());
        assertEquals("user-7", conference.getUserId());
        ConferenceRunnable.create(conference).run();
        assertTrue(conference.isLeft());

        owt.conference.c connection = new owt.conference.c();
        OwtError error = new OwtError(503, "unreachable");
        ConferenceCallback.create(connection, false, error).run();
        assertFalse(connection.isConnected());
        assertSame(error, connection.getLastError());

        ChannelEventTracker tracker = new ChannelEventTracker();
        ChannelEventConsumer.create("channel-9").accept(tracker);
        assertSame(tracker, owt.conference.b.trackerOf("channel-9"));

        Object info = new Object();
        assertSame(info, ConferenceInfoFunction.getInstance().apply(
                new owt.conference.ConferenceInfoConsistencyProtectorSimple.e(info, 1)));
    }
}
