package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches the stages of adding members to a group ("1" loading the new members' profiles, "2" the
 * user's confirmation): a stage begins, then is committed as a success or a failure with an error
 * code, and the outcome with the stage's duration is written to the log.
 */
public final class AddMemberMonitor {
    private static final AddMemberMonitor INSTANCE = new AddMemberMonitor();
    private final Map<String, Long> started = new HashMap<>();

    private AddMemberMonitor() {
    }

    public static AddMemberMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void begin(String stage) {
        started.put(stage, SystemClock.elapsedRealtime());
    }

    public void commitSuccess(String stage) {
        ImLogger.info("AddMemberMonitor", "stage ", stage, " succeeded in ", elapsed(stage), " ms");
    }

    public void commitFail(String stage, String errorCode, String reason) {
        ImLogger.info("AddMemberMonitor", "stage ", stage, " failed in ", elapsed(stage), " ms, code:", errorCode, ", reason:", reason);
    }

    private synchronized long elapsed(String stage) {
        Long start = started.remove(stage);
        return start == null ? -1 : SystemClock.elapsedRealtime() - start;
    }
}
