package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics of the personal mode: each switch between modes (mode 1: common, 2: personal) with
 * its source, and how each set-up stage went (success, time taken, attempt).
 */
public class PersonalModeTracker {
    private static final PersonalModeTracker INSTANCE = new PersonalModeTracker();

    public static PersonalModeTracker getInstance() {
        return INSTANCE;
    }

    public void track(String source, int mode) {
        Map<String, Object> params = new HashMap<>();
        params.put("source", source);
        params.put("mode", mode);
        ActionTracker2.getInstance().ctrlClicked("Page_Personal_Mode", "Personal_Mode_switch", params);
    }

    public void trackStage(String stage, boolean success, long costMillis, String attempt) {
        Map<String, Object> params = new HashMap<>();
        params.put("stage", stage);
        params.put("success", success);
        params.put("cost", costMillis);
        params.put("attempt", attempt);
        ActionTracker2.getInstance().ctrlClicked("Page_Personal_Mode", "Personal_Mode_stage", params);
    }
}
