/*
 * Wraps a recording listener in TimeoutApiListener and starts its timer by running the request
 * filter chain. It then advances the main looper's clock to see whether a converted answer or a
 * local timeout reaches the recorder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The timeout rule: an answer in time stops the timer; no answer in time gives a local "408". */
@RunWith(RobolectricTestRunner.class)
public class TimeoutApiListenerTest {

    /**
     * Turns each callback into one line of text, so tests compare the full ordered event list.
     * Progress is ignored.
     */
    private static class Recorder implements ApiEventListener2<String> {
        final List<String> events = new ArrayList<>();

        @Override
        public void onLocalException(String code, String reason) {
            events.add("local " + code + " " + reason);
        }

        @Override
        public void onDataReceived(String data) {
            events.add("data " + data);
        }

        @Override
        public void onException(String code, String reason) {
            events.add("error " + code + " " + reason);
        }

        @Override
        public void onProgress(Object data, int progress) {
        }
    }

    private static TimeoutApiListener<Integer, String> call(Recorder recorder, long timeout) {
        // convertDo maps the raw Integer result to the String the wrapped listener receives, so 7
        // arrives as "#7".
        TimeoutApiListener<Integer, String> handler = new TimeoutApiListener<Integer, String>(recorder, timeout) {
            @Override
            public String convertDo(Integer value) {
                return "#" + value;
            }
        };
        // The RPC client runs the handler's before-filters as it sends the request.
        handler.getRequestFilterChain().e(null);
        return handler;
    }

    @Test
    public void answerInTimeIsConvertedAndStopsTheTimer() {
        Recorder recorder = new Recorder();
        TimeoutApiListener<Integer, String> handler = call(recorder, 1000);
        handler.onSuccess(7);
        // Five seconds is well past the 1000 ms limit. If the answer had not stopped the timer, a
        // 408 line would follow the data line.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("data #7"), recorder.events);
    }

    @Test
    public void noAnswerInTimeIsALocal408() {
        Recorder recorder = new Recorder();
        call(recorder, 1000);
        // At 999 ms the 1000 ms limit has not yet passed, so nothing has fired.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(List.of(), recorder.events);
        // Two more milliseconds bring the total to 1001, past the limit.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
        // The timeout arrives through onLocalException with code 408 and reason
        // REQUEST_LOCAL_TIMEOUT_ERR, and no other event is recorded.
        assertEquals(List.of("local 408 REQUEST_LOCAL_TIMEOUT_ERR"), recorder.events);
    }
}
