package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The extras an image request carries, for the image loader's records: the business that shows it, and the scene, conversation and message where given. */
public final class ImageLoadParams {
    private ImageLoadParams() {
    }

    public static Map<String, String> build(String biz, String scene, String cid, String messageId) {
        Map<String, String> extras = new HashMap<>();
        extras.put("biz", biz);
        if (scene != null) {
            extras.put("scene", scene);
        }
        if (cid != null) {
            extras.put("cid", cid);
        }
        if (messageId != null) {
            extras.put("msgId", messageId);
        }
        return extras;
    }
}
