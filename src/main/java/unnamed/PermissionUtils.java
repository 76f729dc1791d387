/*
 * Every request method funnels into requestPermissions. When some permission is missing, a
 * RequestFragment holding the code, permissions and callback is added to the activity. Once the
 * fragment is created it starts the prompt. A result carrying its code makes it recheck every
 * permission, choose grant, onNeverAsk or onDenied, and remove itself. Statistics records each
 * check, request and outcome.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.alibaba.android.dingtalk.permission.annotation.PermissionRequest;
import com.alibaba.android.dingtalk.permission.compat.statistic.Statistics;

/**
 * Runtime permission checks and requests. A request that is already held answers grant at once;
 * otherwise the system prompt is shown (the overlay permission opens its settings page) and the
 * answer comes back through a headless fragment added to the activity.
 */
public class PermissionUtils {
    /**
     * The request code is appended, so requests with different codes get different tags; finish
     * removes the fragment by instance, not by this tag.
     */
    static final String FRAGMENT_TAG = "unnamed.PermissionUtils.request";

    public static boolean hasPermission(Context context, String permission) {
        if (context == null || permission == null) {
            return false;
        }
        // Overlay access is not a runtime permission, so its state comes from canDrawOverlays
        // rather than checkSelfPermission.
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Every permission must be held: an empty array gives true, while a null context or array
     * gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same answer as hasPermissions, but the check is also logged.
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        Statistics.logPermissions(context, permissions, Statistics.Type.hasSelfPermissions);
        return hasPermissions(context, permissions);
    }

    /**
     * Logging runs before the null checks, so a request dropped for a null argument is still
     * counted, and it never reaches the callback.
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, PermissionCallback callback) {
        Statistics.logPermissions(activity, permissions, Statistics.Type.requestPermissions);
        if (activity == null || permissions == null || callback == null) {
            return;
        }
        // Set before either branch, so the activity is available even when grant runs
        // synchronously below.
        callback.mActivity = activity;
        if (hasPermissions(activity, permissions)) {
            Statistics.logPermissions(activity, permissions, Statistics.Type.grant);
            callback.grant();
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.requestCode = requestCode;
        fragment.permissions = permissions;
        fragment.callback = callback;
        // commitAllowingStateLoss lets the request be added even after the activity has saved its
        // state.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG + requestCode).commitAllowingStateLoss();
    }

    /**
     * Same as requestPermissions with the same arguments, as is requestActivityPermissions.
     */
    public static void request(Activity activity, int requestCode, String[] permissions, PermissionCallback callback) {
        requestPermissions(activity, requestCode, permissions, callback);
    }

    public static void requestActivityPermissions(Activity activity, int requestCode, String[] permissions, PermissionCallback callback) {
        requestPermissions(activity, requestCode, permissions, callback);
    }

    /** A fragment's request is made for, and answered through, the activity that holds it. */
    public static void requestFragmentPermissions(androidx.fragment.app.Fragment fragment, int requestCode, String[] permissions, PermissionCallback callback) {
        if (fragment == null) {
            return;
        }
        Statistics.logFragmentPermissions(fragment, permissions, Statistics.Type.requestPermissions);
        // A detached fragment gives a null activity, so requestPermissions returns without calling
        // back.
        requestPermissions(fragment.getActivity(), requestCode, permissions, callback);
    }

    /** Blocked: revoked for this app by the device's policy, so no prompt can grant it. */
    public static boolean isPermissionBlocked(Activity activity, String permission) {
        // A null activity counts as not blocked.
        return activity != null && activity.getPackageManager()
                .isPermissionRevokedByPolicy(permission, activity.getPackageName());
    }

    public static void onPermissionBlocked(Activity activity, String[] permissions) {
        ImLogger.d("Permission", "blocked " + java.util.Arrays.toString(permissions));
    }

    public static void onPermissionCanceled(Activity activity, String[] permissions) {
        ImLogger.d("Permission", "canceled " + java.util.Arrays.toString(permissions));
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity != null && activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Tells the user which permissions are asked for (their system labels); OK goes on with the
     * request, Cancel or dismissing cancels it.
     */
    public static void showRationale(Activity activity, String[] permissions, final PermissionRequest request) {
        Statistics.logPermissions(activity, permissions, Statistics.Type.showRation);
        // Unlike the helpers above, this does not check activity for null, so callers must pass a
        // live activity.
        android.content.pm.PackageManager pm = activity.getPackageManager();
        StringBuilder labels = new StringBuilder();
        for (String permission : permissions) {
            CharSequence label = permission;
            try {
                // A permission the system has no info for is shown by its raw name.
                label = pm.getPermissionInfo(permission, 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            labels.append(labels.length() > 0 ? "\n" : "").append(label);
        }
        new android.app.AlertDialog.Builder(activity)
                .setMessage(labels)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.proceed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> request.cancel())
                .show();
    }

    /** Shows the prompt once it is attached and hands the answer to the callback, then leaves. */
    public static class RequestFragment extends Fragment {
        /**
         * Plain fields that are not saved in the instance state, which is why a fragment
         * re-created by the system sees a null callback.
         */
        int requestCode;
        String[] permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system without its request: nothing to answer.
                finish();
                return;
            }
            // When the overlay permission is among them, only its settings page opens and the
            // other permissions get no prompt in this round; answer still checks all of them.
            if (java.util.Arrays.asList(permissions).contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, requestCode);
            } else {
                // This is Fragment.requestPermissions, not this class's static method, so the
                // result arrives in onRequestPermissionsResult below.
                requestPermissions(permissions, requestCode);
            }
        }

        @Override
        public void onActivityResult(int code, int resultCode, Intent data) {
            // resultCode is ignored; answer reads the permission state afresh.
            if (code == requestCode) {
                answer();
            }
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] requested, int[] grantResults) {
            // grantResults is ignored for the same reason.
            if (code == requestCode) {
                answer();
            }
        }

        void answer() {
            Activity activity = getActivity();
            // Read before finish clears callback, so a second result path that fires afterwards
            // finds a null callback and the request is answered at most once.
            PermissionCallback target = callback;
            finish();
            if (activity == null || target == null) {
                return;
            }
            if (hasPermissions(activity, permissions)) {
                Statistics.logPermissions(activity, permissions, Statistics.Type.grant);
                target.grant();
                return;
            }
            // Example: CAMERA held and RECORD_AUDIO refused while a rationale may still be shown
            // gives onDenied; the same refusal with "don't ask again" makes
            // shouldShowRequestPermissionRationale false and gives onNeverAsk.
            for (String permission : permissions) {
                if (!hasPermission(activity, permission)
                        && (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                        || !activity.shouldShowRequestPermissionRationale(permission))) {
                    Statistics.logPermissions(activity, permissions, Statistics.Type.onNeverAsk);
                    target.onNeverAsk();
                    return;
                }
            }
            // Reached only when every missing permission can still be asked again.
            Statistics.logPermissions(activity, permissions, Statistics.Type.onDenied);
            target.onDenied();
        }

        void finish() {
            callback = null;
            // Once the fragment is detached getFragmentManager is null, and no removal is
            // committed.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
