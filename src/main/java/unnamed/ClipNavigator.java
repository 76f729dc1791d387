package unnamed;

import android.app.Activity;

import com.alibaba.android.dingtalk.live.clip.data.LiveClipInfo;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;

/** Opens the clip page for a live's replay, from the given position (-1: from the start). */
public final class ClipNavigator {
    private ClipNavigator() {
    }

    public static void startClip(Activity activity, String liveUuid, int startTime) {
        LiveClipInfo clipInfo = new LiveClipInfo();
        clipInfo.liveUuid = liveUuid;
        LiveNavigator.openClipPage(activity, clipInfo, startTime);
    }
}
