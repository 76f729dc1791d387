package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Tracks the camera (1 front, 0 back) and beauty state a live starts with. */
public final class LiveBeautyTracker {
    private LiveBeautyTracker() {
    }

    public static void reportBeauty(int cameraId, boolean beautyOn) {
        Map<String, String> params = new HashMap<>();
        params.put("camera", String.valueOf(cameraId));
        params.put("beauty", beautyOn ? "1" : "0");
        ActionTracker2.getInstance().ctrlClicked("Page_Live", "StartBeauty", params);
    }
}
