package unnamed;

import android.app.Activity;

import com.alibaba.android.dingtalk.permission.compat.avoid.IPermissionCallback;

/**
 * The answer to one permission request made through PermissionUtils: grant when every permission
 * is held, onDenied when one was refused, onNeverAsk when one was refused for good ("don't ask
 * again", or an overlay permission left off in the system settings). Callers override what they
 * handle; the base only logs.
 */
public class PermissionCallback implements IPermissionCallback {
    /** The screen the permissions were asked from, set by PermissionUtils. */
    public Activity mActivity;

    public void grant() {
        ImLogger.d("Permission", "granted");
    }

    public void onDenied() {
        ImLogger.d("Permission", "denied");
    }

    public void onNeverAsk() {
        ImLogger.d("Permission", "denied, never ask again");
    }
}
