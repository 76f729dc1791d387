package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * J-U1-52 (the OOM monitor's workers), J-U2-27 (RPC callback with local timeout) and J-U1-53
 * (loading dialogs that follow their screen).
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundAndCallbackTest {

    @Test
    public void oomMonitorWorkersRunTheirTasks() throws Exception {
        CountDownLatch done = new CountDownLatch(2);

        OomMonitorThreads.INSTANCE.getAsyncThread().start(done::countDown);
        OomMonitorThreads.INSTANCE.getDumpThread().start(done::countDown);

        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    static class Recorder implements ApiEventListener2<String> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onDataReceived(String data) {
            calls.add("data " + data);
        }

        @Override
        public void onException(String code, String reason) {
            calls.add("error " + code + " " + reason);
        }

        @Override
        public void onProgress(Object data, int progress) {
            calls.add("progress " + progress);
        }

        @Override
        public void onLocalException(String code, String reason) {
            calls.add("local " + code + " " + reason);
        }
    }

    @Test
    public void answersAreConvertedAndErrorsPassedOn() {
        Recorder recorder = new Recorder();
        TimeoutApiListener<Integer, String> listener = new TimeoutApiListener<Integer, String>(recorder, 3000L) {
            @Override
            public String convertDo(Integer count) {
                return count + " items";
            }
        };

        listener.onLoadSuccess(3);
        listener.onException("500", "busy", null);

        assertEquals("data 3 items", recorder.calls.get(0));
        assertEquals("error 500 busy", recorder.calls.get(1));
    }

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

        lifecycle.onActivityResumed(other);
        lifecycle.onActivityResumed(mine);
        lifecycle.onActivityPaused(mine);
        lifecycle.onActivityDestroyed(mine);

        assertEquals(2, seen.size());
        assertEquals("resume", seen.get(0));
        assertEquals("pause", seen.get(1));
    }
}
