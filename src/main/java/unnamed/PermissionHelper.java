package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Permission requests of the live anchor (camera and microphone, needed to push a stream) and of
 * the calendar (exact alarms, for reminders on time).
 */
public class PermissionHelper {
    private static final String TAG = "PermissionHelper";
    private static final int REQUEST_CODE_PUSH = 101;
    private static final String[] PUSH_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /** Told once both permissions are held; a refusal is not reported. */
    public interface Listener {
        void onSuccess(Void result);
    }

    /** Asks for the camera and the microphone; listener hears at once when both are already held. */
    public static void requestPermission(Activity activity, final Listener listener) {
        PermissionUtils.requestPermissions(activity, REQUEST_CODE_PUSH, PUSH_PERMISSIONS, new PermissionCallback() {
            @Override
            public void grant() {
                if (listener != null) {
                    listener.onSuccess(null);
                }
            }
        });
    }

    /**
     * Opens the system page where the user allows this app's exact alarms. Before Android 12 every
     * app may set them, so there is nothing to ask.
     */
    public static void requestExactAlarmPermission(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ImLogger.log(TAG, "no exact alarm settings page", e);
        }
    }
}
