package unnamed;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;

import java.util.ArrayList;
import java.util.List;

/** Players other live pages keep for a quick return; released when the replay page opens. */
public final class PlaybackResourceManager {
    private static final PlaybackResourceManager INSTANCE = new PlaybackResourceManager();
    private final List<IVideoKit> players = new ArrayList<>();

    public static PlaybackResourceManager getInstance() {
        return INSTANCE;
    }

    public void keep(IVideoKit player) {
        players.add(player);
    }

    public void release() {
        for (IVideoKit p : players) {
            p.release();
        }
        players.clear();
    }
}
