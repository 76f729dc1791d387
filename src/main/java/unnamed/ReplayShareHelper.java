package unnamed;

import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.dingtalk.live.player.ISession;

/** What the room does when the anchor starts AI subtitles: its subtitle settings change. */
public final class ReplayShareHelper {
    private ReplayShareHelper() {
    }

    public static void onSubtitleStarted(ISession session) {
        session.publishEvent(Event.UI_SUBTITLE_SETTING_CHANGE, null);
    }
}
