package unnamed;

import android.Manifest;
import android.app.Activity;

/** Asks for the microphone for a business; the listener hears once it is held. */
public final class MicPermissionHelper {
    private static final int REQUEST_CODE_MIC = 102;

    /** Told once the microphone is held; a refusal is not reported. */
    public interface Listener {
        void onSuccess(Void result);
    }

    private MicPermissionHelper() {
    }

    public static void request(String biz, Activity activity, final Listener listener) {
        AppLogger2.log("MicPermissionHelper", "request for ", biz);
        PermissionUtils.requestPermissions(activity, REQUEST_CODE_MIC, new String[]{Manifest.permission.RECORD_AUDIO}, new PermissionCallback() {
            @Override
            public void grant() {
                if (listener != null) {
                    listener.onSuccess(null);
                }
            }
        });
    }
}
