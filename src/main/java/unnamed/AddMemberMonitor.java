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
    private String scene;
    private String subScene;

    private AddMemberMonitor() {
    }

    public static AddMemberMonitor getInstance() {
        return INSTANCE;
    }

    /** Where the add started (e.g. "settings_list"), and the flow it went into ("settings_cooperative"); both go into the log. */
    public void setScene(String scene) {
        this.scene = scene;
        this.subScene = null;
    }

    public void setSubScene(String subScene) {
        this.subScene = subScene;
    }

    public void beginSubStep(String stage) {
        begin(subScene + ":" + stage);
    }

    public synchronized void begin(String stage) {
        started.put(stage, SystemClock.elapsedRealtime());
    }

    public void commitSuccess(String stage) {
        ImLogger.info("AddMemberMonitor", scene, " stage ", stage, " succeeded in ", elapsed(stage), " ms");
    }

    public void commitFail(String stage, String errorCode, String reason) {
        ImLogger.info("AddMemberMonitor", scene, " stage ", stage, " failed in ", elapsed(stage), " ms, code:", errorCode, ", reason:", reason);
    }

    private synchronized long elapsed(String stage) {
        Long start = started.remove(stage);
        return start == null ? -1 : SystemClock.elapsedRealtime() - start;
    }
}
