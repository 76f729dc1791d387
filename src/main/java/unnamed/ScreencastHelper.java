package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.android.mozisdk.utils.DDCallback;

/** Starts and stops the anchor's screen share: the system's capture grant, then the client. */
public final class ScreencastHelper {
    /** The request the page's onActivityResult hands the capture grant back under. */
    public static final int REQUEST_SCREENCAST = 0x5c;

    private ScreencastHelper() {
    }

    /** Asks before stopping the share. */
    public static void showStopScreencastDialog(Activity activity, ILinkMicClientInterface client) {
        new AlertDialog.Builder(activity)
                .setMessage(StringResources.dt_live_stop_screencast_confirm)
                .setPositiveButton(StringResources.dt_common_confirm, (d, w) -> client.stopScreencast())
                .setNegativeButton(StringResources.dt_common_cancel, null)
                .show();
    }

    /** Asks the system for the grant to capture the screen; the page's result starts the share. */
    public static void requestScreencast(Activity activity, ILinkMicClientInterface client) {
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager == null) {
            LiveToasts.showToast(StringResources.dt_live_screencast_unsupported);
            return;
        }
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_SCREENCAST);
    }

    /** Starts sharing with the grant the system gave. */
    public static void startScreencast(Activity activity, ILinkMicClientInterface client, Intent grant, DDCallback<Object> callback) {
        LiveLog.log("[mcs] startScreencast ", activity == null ? null : activity.getClass().getSimpleName());
        client.startScreencast(grant, callback);
    }
}
