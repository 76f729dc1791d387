/*
 * A single shared instance turns each audio-interruption callback (phone ringing, off hook, ended,
 * other audio starting or stopping) into one info log line tagged "ConfTracker", naming the event
 * and the session's conference id.
 */
package unnamed;

import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.utils.DDLog;

/** Records what interrupts a conference's audio (phone calls, other apps), in the device's log. */
public final class ConfTracker {

    private static final ConfTracker INSTANCE = new ConfTracker();

    private ConfTracker() {
    }

    public static ConfTracker getInstance() {
        return INSTANCE;
    }

    private static void track(String event, IConfSession session) {
        // A null session logs its conference id as null instead of failing, so callers may report
        // an event before a session exists.
        DDLog.info("ConfTracker", event, " conf=", session == null ? null : session.getConfId());
    }

    public void onPstnRinging(IConfSession session) {
        track("pstn_ringing", session);
    }

    public void onPstnOffhook(IConfSession session) {
        track("pstn_offhook", session);
    }

    public void onPstnEnd(IConfSession session) {
        track("pstn_end", session);
    }

    public void onAudioInterruptStart(IConfSession session) {
        track("audio_interrupt_start", session);
    }

    public void onAudioInterruptStop(IConfSession session) {
        track("audio_interrupt_stop", session);
    }
}
