/*
 * Checks that log lines written through RLog reach a LogCallback the host registers through
 * IRemoteService. The service is wired in-process here, with asInterface over a LiteLogStub. Each
 * callback method appends "level tag msg" to a shared list, so the asserted string shows both
 * which calls arrived and in what order. tearDown removes the proxy and resets the level because
 * both are held on RLog, whose instance and level persist between tests.
 */
package com.qualerix.sdk.tatooine.lite;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cross-process log bridge: the scene SDK's log lines reach the host's LogCallback. */
@RunWith(RobolectricTestRunner.class)
public class LogBridgeTest {

    /**
     * Collects the host logger's lines in arrival order; JUnit makes a fresh test instance per
     * test, so each test starts with an empty list.
     */
    private final List<String> lines = new ArrayList<>();

    @After
    public void tearDown() {
        RLog.getInstance().setLogProxy(null);
        RLog.setLevel(Log.VERBOSE);
    }

    private LogCallback hostLogger() {
        return new LogCallback.Stub() {
            @Override public void i(String tag, String msg) { lines.add("i " + tag + " " + msg); }
            @Override public void d(String tag, String msg) { lines.add("d " + tag + " " + msg); }
            @Override public void w(String tag, String msg) { lines.add("w " + tag + " " + msg); }
            @Override public void v(String tag, String msg) { lines.add("v " + tag + " " + msg); }
            @Override public void e(String tag, String msg) { lines.add("e " + tag + " " + msg); }
        };
    }

    @Test
    public void infoAndAboveReachTheHostOnceItsLoggerIsRegistered() {
        // Logged before any logger is registered, and missing from the expected list: only lines
        // written after registration reach the host.
        RLog.i("Scene", "before registering");
        IRemoteService service = IRemoteService.LogServiceStub.asInterface(new LiteLogStub());
        service.registerLogService(hostLogger());

        // Left out of the expected list, while the info, warning and error lines that follow are
        // delivered.
        RLog.d("Scene", "debug is below the bridge's level");
        RLog.i("Scene", "loaded");
        RLog.w("Scene", "slow");
        RLog.e("Scene", "failed");
        assertEquals("[i Scene loaded, w Scene slow, e Scene failed]", lines.toString());
    }

    @Test
    public void aThrowingHostLoggerDoesNotBreakTheSdk() {
        IRemoteService service = IRemoteService.LogServiceStub.asInterface(new LiteLogStub());
        service.registerLogService(new LogCallback.Stub() {
            // This i() throws, yet the test expects the e() that follows to arrive. The bridge
            // therefore has to contain the failure of one call rather than stop forwarding.
            @Override public void i(String tag, String msg) { throw new IllegalStateException("host gone"); }
            @Override public void d(String tag, String msg) { }
            @Override public void w(String tag, String msg) { }
            @Override public void v(String tag, String msg) { }
            @Override public void e(String tag, String msg) { lines.add("e " + msg); }
        });
        RLog.i("Scene", "lost");
        RLog.e("Scene", "still heard");
        assertEquals("[e still heard]", lines.toString());
    }
}
