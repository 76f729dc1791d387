package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The pending-service workaround: service and receiver messages waiting in the main queue
 * are reported to the activity manager as done.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingServiceFlusherTest {

    /** Named like the framework's holder of a service start; the token is its own field. */
    static class ServiceArgsData {
        IBinder token;
    }

    static class PendingResultBase {
        IBinder mToken;
    }

    /** Named like the framework's holder of a broadcast; the token sits on its superclass. */
    static class ReceiverData extends PendingResultBase {
    }

    /** Records what the flusher reports, in place of the system's activity manager. */
    static class RecordingActivityManager {
        final List<String> calls = new ArrayList<>();

        void serviceDoneExecuting(IBinder token, int type, int startId, int res) {
            calls.add("service " + type);
        }

        void finishReceiver(IBinder who, int resultCode, String resultData, Bundle map, boolean abort, int flags) {
            calls.add("receiver");
        }
    }

    @Test
    public void pendingServiceAndReceiverAreReportedDone() {
        PendingServiceFlusher flusher = PendingServiceFlusher.getInstance();
        RecordingActivityManager am = new RecordingActivityManager();
        flusher.activityManager = am;
        flusher.serviceDoneMethod = null;
        flusher.finishReceiverMethod = null;

        Handler main = new Handler(Looper.getMainLooper());
        ServiceArgsData service = new ServiceArgsData();
        service.token = new Binder();
        ReceiverData receiver = new ReceiverData();
        receiver.mToken = new Binder();
        ServiceArgsData noToken = new ServiceArgsData();
        main.sendMessageDelayed(Message.obtain(main, 1, service), 60_000);
        main.sendMessageDelayed(Message.obtain(main, 2, receiver), 60_000);
        main.sendMessageDelayed(Message.obtain(main, 3, noToken), 60_000);
        main.sendMessageDelayed(Message.obtain(main, 4, "other"), 60_000);

        flusher.flushPendingMessages(RuntimeEnvironment.getApplication());

        assertEquals("[service 0, service 1, receiver]", am.calls.toString());
        main.removeCallbacksAndMessages(null);
    }
}
