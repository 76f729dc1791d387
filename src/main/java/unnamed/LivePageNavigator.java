/*
 * Packs three page flags into a Bundle and opens the live room page through LiveNavigator with the
 * room id and live uuid.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;

/** Opens the live room's page with its parameters. */
public final class LivePageNavigator {
    private LivePageNavigator() {
    }

    public static void openLivePage(Context context, LivePageParams params) {
        Bundle extras = new Bundle();
        extras.putBoolean("isAnchorClient", params.isAnchorClient);
        extras.putBoolean("liveClipEnabled", params.liveClipEnabled);
        extras.putBoolean("showSharePanel", params.showSharePanel);
        // liveUuid is never passed as null, while roomId is passed through unchanged, null
        // included.
        LiveNavigator.openLiveRoomPage(context, params.roomId, params.liveUuid == null ? "" : params.liveUuid, extras);
    }
}
