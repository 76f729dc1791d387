/*
 * Keeps one app-wide map from live uuid to the last LiveInfoObject stored for it; a later put with
 * the same uuid replaces the earlier one.
 */
package unnamed;

import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;

import java.util.HashMap;
import java.util.Map;

/** The live infos the live room pages fetched, by live uuid. */
public final class LiveRoomCache {
    private static final LiveRoomCache INSTANCE = new LiveRoomCache();
    /**
     * The HashMap is not synchronized, and a null liveUuid is accepted as a key.
     */
    private final Map<String, LiveInfoObject> lives = new HashMap<>();

    public static LiveRoomCache getInstance() {
        return INSTANCE;
    }

    public void put(LiveInfoObject info) {
        lives.put(info.liveUuid, info);
    }

    public LiveInfoObject get(String liveUuid) {
        return lives.get(liveUuid);
    }

    public void clear() {
        lives.clear();
    }
}
