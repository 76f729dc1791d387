package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Whether each scene (a replay playing, ...) last succeeded. */
public final class SceneTracker {
    public static final Map<String, Boolean> RESULTS = new HashMap<>();

    private SceneTracker() {
    }

    public static void success(String scene) {
        RESULTS.put(scene, true);
    }

    public static void fail(String scene) {
        RESULTS.put(scene, false);
    }
}
