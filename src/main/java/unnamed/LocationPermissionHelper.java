/*
 * Drives the location permission flow for a GMapFragment. The request method first checks whether
 * the permissions are already granted, refused for good, or need a rationale; otherwise it shows a
 * tip and asks the system. The result callback for request code 0 either starts location or
 * records a denial, and then hides the tip. FragmentPermissionRequest carries the rationale's
 * choice back into the same request or denial steps. Most branches also record a Statistics event.
 */
package unnamed;

import android.Manifest;

import com.alibaba.android.dingtalk.permission.annotation.PermissionRequest;
import com.alibaba.android.dingtalk.permission.compat.statistic.Statistics;
import com.alibaba.lightapp.runtime.location.GMapFragment;

import java.lang.ref.WeakReference;

/**
 * 定位权限请求工具类
 */
public final class LocationPermissionHelper {

    /**
     * The fine and coarse location permissions, passed through PermissionUtils.filterPermissions
     * once at class load. Every request, check and statistic below uses this same array.
     */
    public static final String[] LOCATION_PERMISSIONS = PermissionUtils.filterPermissions(
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION});

    private LocationPermissionHelper(){}

    public static String[] getLocationPermissions() {
        return LOCATION_PERMISSIONS;
    }

    public static void onRequestPermissionsResult(GMapFragment gMapFragment,
                                                  int requestCode,
                                                  int[] grantResults) {
        // Only request code 0 is handled, which is the code both request paths pass to
        // requestPermissions. Any other code returns without touching the tip.
        if (requestCode == 0) {
            if (PermissionUtils.verifyGrantResults(gMapFragment.getActivity(),
                    getLocationPermissions(), grantResults)) {
                gMapFragment.startLocation();
                Statistics.b(gMapFragment, getLocationPermissions(),
                        Statistics.Type.grant);
            } else {
                // After a denial, having no rationale to show is taken as never-ask-again;
                // otherwise the result counts as a plain denial.
                if (!PermissionUtils.shouldShowRationale(gMapFragment.getActivity(),
                        getLocationPermissions())) {
                    PermissionUtils.onNeverAskAgain(gMapFragment.getActivity(),
                            getLocationPermissions());
                    Statistics.b(gMapFragment, getLocationPermissions(),
                            Statistics.Type.onNeverAsk);
                } else {
                    PermissionUtils.onPermissionDenied(gMapFragment.getActivity(),
                            getLocationPermissions());
                    Statistics.b(gMapFragment, getLocationPermissions(),
                            Statistics.Type.onDenied);
                }
            }
            // Hides the tip shown before requestPermissions, whatever the outcome of the request.
            new PermissionTipHelper().hideTip(gMapFragment.getActivity(), getLocationPermissions());
        }
    }

    /**
     * 请求定位权限
     */
    public static void requestLocationPermission(GMapFragment gMapFragment) {
        if (PermissionUtils.hasPermissions(gMapFragment.getActivity(),
                getLocationPermissions())) {
            // 已经由权限
            gMapFragment.startLocation();
        } else if (PermissionUtils.isNeverAskAgain(gMapFragment.getActivity(),
                getLocationPermissions())) {
            // 权限被拒绝了
            PermissionUtils.onNeverAskAgain(gMapFragment.getActivity(),
                    getLocationPermissions());

        } else if (PermissionUtils
                .shouldShowRationale(gMapFragment.getActivity(), getLocationPermissions())) {
            // show rationale
            PermissionRequest permReq = new FragmentPermissionRequest(gMapFragment);
            // The rationale receives a FragmentPermissionRequest, so its proceed or cancel leads
            // back into the request or denial steps without calling this method again.
            PermissionUtils.showRationale(gMapFragment, getLocationPermissions(), permReq);
            Statistics.b(gMapFragment, getLocationPermissions(),
                    Statistics.Type.showRation);

        } else {
            // 申请权限
            new PermissionTipHelper().showTip(gMapFragment.getActivity(), getLocationPermissions());
            // Code 0 must match the code checked in onRequestPermissionsResult, or the result is
            // ignored.
            gMapFragment.requestPermissions(getLocationPermissions(),
                    0);
            Statistics.b(gMapFragment, getLocationPermissions(),
                    Statistics.Type.requestPermissions);
        }
    }

    public static final class FragmentPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so that a pending rationale does not keep the fragment alive; once the
         * fragment is collected, proceed and cancel do nothing.
         */
        public final WeakReference<GMapFragment> fragmentRef;

        public FragmentPermissionRequest(GMapFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void cancel() {
            GMapFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Cancel is handled like a denial from the system dialog, but its statistic is
            // recorded through Statistics.a with the activity.
            PermissionUtils.onPermissionDenied(fragment.getActivity(),
                    getLocationPermissions());
            Statistics.a(fragment.getActivity(), getLocationPermissions(),
                    Statistics.Type.onDenied);
        }

        @Override
        public void proceed() {
            GMapFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Repeats the last branch of requestLocationPermission: it shows the tip, requests
            // with code 0 and records the statistic.
            new PermissionTipHelper().showTip(fragment.getActivity(), getLocationPermissions());
            fragment.requestPermissions(getLocationPermissions(),
                    0);
            Statistics.a(fragment.getActivity(), getLocationPermissions(),
                    Statistics.Type.requestPermissions);
        }
    }

}
